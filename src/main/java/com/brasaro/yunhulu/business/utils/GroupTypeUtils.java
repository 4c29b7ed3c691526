package com.brasaro.yunhulu.business.utils;

/**
 * Names of the 45 Nice classes as used in Chinese trademark filings, shown as "NN-name".
 */
public class GroupTypeUtils {

    private static final String[] NAMES = {
            "化学原料", "颜料油漆", "日化用品", "燃料油脂", "医药", "金属材料", "机械设备", "手工器械",
            "科学仪器", "医疗器械", "灯具空调", "运输工具", "军火烟火", "珠宝钟表", "乐器", "办公用品",
            "橡胶制品", "皮革皮具", "建筑材料", "家具", "厨房洁具", "绳网袋篷", "纱线丝", "布料床单",
            "服装鞋帽", "纽扣拉链", "地毯席垫", "健身器材", "食品", "方便食品", "饲料种籽", "啤酒饮料",
            "酒", "烟草烟具", "广告销售", "金融物管", "建筑修理", "通讯服务", "运输贮藏", "材料加工",
            "教育娱乐", "网站服务", "餐饮住宿", "医疗园艺", "社会服务"};

    /**
     * groupType is the class number ("1" or "01"); anything else is returned as given.
     */
    public static String getGroupType(String groupType) {
        if (groupType == null) {
            return "";
        }
        try {
            int number = Integer.parseInt(groupType.trim());
            if (number >= 1 && number <= NAMES.length) {
                return String.format("%02d-%s", number, NAMES[number - 1]);
            }
        } catch (NumberFormatException ignored) {
        }
        return groupType;
    }
}
