/*
 * Turns option lists into JSON text and back with a fresh Gson on each call; null in either
 * direction passes through as null.
 */
package com.module.answer.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a question's options (List of String) as JSON text in answer_solution.
 */
public class AnswerConverters {
    @TypeConverter
    public static String fromList(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    @TypeConverter
    public static List<String> toList(String text) {
        // The anonymous TypeToken keeps the List<String> type, so ["A","B"] reads back as a
        // two-element list of strings.
        return text == null ? null : new Gson().fromJson(text, new TypeToken<List<String>>() {}.getType());
    }
}
