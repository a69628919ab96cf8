/*
 * FileProvider subclass whose authority name joins a shared configured prefix with a fixed suffix.
 */
package com.module.app;

import androidx.core.content.FileProvider;

import quadetia.config.AgreementUrls;

public class GenericFileProvider extends FileProvider {
    public static final String PROVIDER_NAME = AgreementUrls.authorityPrefix + ".FILE_PROVIDER";
}
