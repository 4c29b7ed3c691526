package com.brasaro.yunhulu.framework.modle;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
