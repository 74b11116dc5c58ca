package laba.haha.qingli.entity;

/**
 * Transfer progress: bytes finished out of totalByte, plus a speed value.
 */
public class Info {
      public int  hadfinishByte;
      public int totalByte;
      public double speed;
}
