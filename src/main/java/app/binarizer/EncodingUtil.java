package app.binarizer;

import java.nio.charset.Charset;

public final class EncodingUtil {

    /**
     * Read once, when the class is initialised.
     */
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();

    // Whether the platform default charset is Shift_JIS or EUC-JP.
    public static final boolean IS_SHIFT_JIS_OR_EUC = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) ||
                                                 "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);

}
