/*
 * Holds two permission-name strings, for push messages and push-info provider writes, the same as
 * the other Manifest classes.
 */
package com.obtenia.baidu.resources;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.obtenia.baidu.permission.JPUSH_MESSAGE";
        public static final String baidu = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.obtenia.baidu";
    }
}
