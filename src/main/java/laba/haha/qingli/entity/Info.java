/*
 * Byte counts done and total plus a speed, volatile so other threads see each write.
 */
package laba.haha.qingli.entity;

public class Info {
      public volatile int  hadfinishByte;
      public volatile int totalByte;
      public volatile double speed;
}
