/*
 * Holds localized message strings; when the class loads, Eclipse NLS fills each public static
 * String field from the bundle key with the same name.
 */
package com.ibm.sample.jsf.internal.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Utility class that encapsulates messages.
 */
public final class Messages extends NLS {

    /**
     * Base name of the properties bundle whose keys must match the field names.
     */
    private static final String BUNDLE_NAME = "com.ibm.sample.jsf.internal.nls.messages"; //$NON-NLS-1$

    public static String ClassifiedsPostOp_0;
    public static String ClassifiedsPostOp_1;
    public static String ClassifiedsPostOp_2;
    public static String ClassifiedsPostOp_3;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {}
}
