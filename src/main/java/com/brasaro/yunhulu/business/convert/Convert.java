package com.brasaro.yunhulu.business.convert;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Static facade over one shared Gson with default settings. Every overload delegates to it, so
 * changing the Gson configuration in the holder changes parsing for every caller.
 */
public class Convert {
    /**
     * 获取gson实例
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * Holder idiom: the JVM initialises this nested class only when gson is first read, so the
     * instance is created lazily and only once, with no explicit locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * json转为对象
     *
     * @param json 待转化的json
     * @param cls  对象类型
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, cls);
    }

    /**
     * json转为对象
     *
     * @param json 待转化的json
     * @param type type类型
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    /**
     * json转为对象
     *
     * @param json 待转化的json
     * @param type type类型
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(JsonReader json, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    /**
     * json转为对象
     *
     * @param json 待转化的json
     * @param cls  对象类型
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(Reader json, Class<T> cls) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, cls);
    }

    /**
     * json转为对象
     *
     * @param json 待转化的json
     * @param type type类型
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(Reader json, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    /**
     * 对象转json
     *
     * @param ob 待转化对象
     */
    public static String toJson(Object ob) {
        // Serialises by the runtime class of ob. For generic values such as a List of beans, use
        // the Type overload so the element type is known.
        return create().toJson(ob);
    }

    /**
     * 对象转json
     *
     * @param ob       待转化对象
     * @param typeOfob type
     */
    public static String toJson(Object ob, Type typeOfob) {
        return create().toJson(ob, typeOfob);
    }
}
