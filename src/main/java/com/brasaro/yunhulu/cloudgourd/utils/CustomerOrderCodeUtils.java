/*
 * Declares an empty public class with no fields or methods.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

public class CustomerOrderCodeUtils {

}
