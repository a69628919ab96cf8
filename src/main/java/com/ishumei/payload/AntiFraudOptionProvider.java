/*
 * Answers AntiFraudConfig.Options.Provider lookups by returning SmAntiFraud.option's configured
 * value at the moment of each call, without caching it.
 */
package com.ishumei.payload;

import com.ishumei.smantifraud.SmAntiFraud;

public final class AntiFraudOptionProvider implements AntiFraudConfig.Options.Provider {
    private AntiFraudConfig source;
    private AntiFraudOptionProvider(AntiFraudConfig source) {
        this.source = source;
    }

    @Override
    public final String getOptionValue() {
        return SmAntiFraud.option.getConfiguredValue();
    }
}
