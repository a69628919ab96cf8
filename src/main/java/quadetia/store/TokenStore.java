/*
 * A lazily created singleton built once under double-checked locking on the volatile field.
 * saveToken turns the whole list into one JSON string with JsonUtils, so an empty list is stored
 * as [] and a null list as the text null.
 */
package quadetia.store;

import com.module.common.data.entity.Token;

import quadetia.audio.MmkvStore;
import quadetia.json.JsonUtils;

import java.util.List;

/**
 * Stores the downloaded token list as JSON under "Token".
 */
public class TokenStore {
    public static volatile TokenStore instance;

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    public void saveToken(List<Token> tokens) {
        MmkvStore.put("Token", JsonUtils.toJson(tokens));
    }
}
