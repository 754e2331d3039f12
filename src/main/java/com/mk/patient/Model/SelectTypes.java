package com.mk.patient.Model;

public interface SelectTypes {

    /**
     * 在activity后面用startActivityForResult传值时，进行传值的自定义标识
     */
    String EXTRANAME = "TYPE";

    /**
     * 运动类型中每个子item的类型
     */
    class SportAdd {
        /**
         * COMMON is 10000 and ACCEPT is 10001.
         */
        public static int COMMON = 10000;//常用的运动类型 普通子类
        public static int ACCEPT = COMMON + 1;//接受调课的子类
    }

    /**
     * 运动时间 频率 心率选择
     */
    class SportParameter {
        /**
         * TIME is 10010, FREQUENCY 10011 and HEARTRATE 10012. These must not collide with the
         * SportAdd codes.
         */
        public static int TIME = 10010;//时间
        public static int FREQUENCY = TIME + 1;//频率
        public static int HEARTRATE = TIME + 2;//代表心率的类型
    }
}
