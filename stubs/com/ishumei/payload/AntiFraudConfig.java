package com.ishumei.payload;

/**
 * Stand-in for the Shumei SDK's configuration type (served nowhere): only the provider interface
 * that AntiFraudOptionProvider implements.
 */
public class AntiFraudConfig {
    public static class Options {
        public interface Provider {
            String getOptionValue();
        }
    }
}
