/*
 * Pairs a Fragment with a title string so both travel as one entry; the getters return exactly
 * what the constructor received, with no null check.
 */
package com.module.answer.bean;

import androidx.fragment.app.Fragment;

public class AnswerMainTabBean {
    public Fragment fragment;
    public String title;

    public AnswerMainTabBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
