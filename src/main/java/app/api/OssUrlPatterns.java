package app.api;

import kotlin.text.Regex;

public abstract class OssUrlPatterns {
    /**
     * Group 1 is the object path, group 2 the optional query. Both stop at a quote or backslash,
     * so a match ends inside quoted text.
     */
    public static final Regex aliyunHttpUrlPattern = new Regex("https://(?:cn-sample-bucket\\.(?:cn-hangzhou\\.oss|oss-cn-hangzhou)|sg-sample-bucket\\.(?:ap-southeast-1\\.oss|oss-ap-southeast-1))\\.storage\\.example([^\"?\\\\]*)(\\?[^\"\\\\]*)?");
    /**
     * The path stops at a quote, question mark or backslash.
     */
    public static final Regex ossSchemeUrlPattern = new Regex("oss://(?:cn-sample-bucket|sg-sample-bucket)([^\"?\\\\]*)");
}
