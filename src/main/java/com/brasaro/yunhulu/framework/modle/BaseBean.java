package com.brasaro.yunhulu.framework.modle;

import java.io.Serializable;

/** Base of the data beans; Serializable so they can be put in Intents and Bundles. */
public class BaseBean implements Serializable {
}
