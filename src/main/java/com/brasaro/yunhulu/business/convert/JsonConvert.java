/*
 * Converts an OkHttp response body into T for OkGo's Converter interface. The target type comes
 * from the Type constructor, the Class constructor, or, with neither, the first type argument of
 * the subclass's generic superclass. convertResponse then sends parameterized types to
 * parseParameterizedType, plain classes to parseClass and any other Type to parseType. Every Gson
 * path reads a JsonReader over the body's character stream through Convert's shared Gson and
 * closes the response in a finally block.
 */
package com.brasaro.yunhulu.business.convert;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.brasaro.yunhulu.business.model.DataResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    /**
     * Resolved target type; when null on the first conversion it is read from the generic
     * superclass and kept for later calls.
     */
    private Type type;
    /**
     * Consulted only while type is null.
     */
    private Class<T> clazz;

    /**
     * With no argument the instance must be a subclass that binds T, e.g. new
     * JsonConvert<DataResult<User>>(){}, because convertResponse reads the generic superclass.
     */
    public JsonConvert() {

    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        if (type == null) {
            if (clazz == null) {
                // For an anonymous subclass JsonConvert<DataResult<X>>, the superclass is a
                // ParameterizedType whose first argument is DataResult<X>; without such a subclass
                // the cast to ParameterizedType throws ClassCastException.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }

        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        // A missing body yields null rather than an exception.
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray are built from the whole body text instead of going
        // through Gson.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            try {
                return Convert.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            return Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());

        // For DataResult<List<Item>> the raw type is DataResult and the argument is List<Item>.
        Type rawType = type.getRawType();                     // 泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0]; // 泛型的参数

        if (rawType != DataResult.class) {                //最外层没有使用 DataResult 包裹
            try {
                return Convert.fromJson(jsonReader, type);
            } finally {
                response.close();
            }
        }

        // DataResult<Void> is parsed against the raw DataResult class rather than the
        // parameterized type.
        if (typeArgument == Void.class) {
            try {
                return (T) Convert.fromJson(jsonReader, DataResult.class);
            } finally {
                response.close();
            }
        }
        // Otherwise the full parameterized type is passed so Gson can fill the generic payload.
        try {
            return (T) Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
    }
}
