/*
 * Holds a response with an int code, a message and a string-to-string map in obj, plus the
 * constants 200, 1 and 0 that code is compared against.
 */
package laba.haha.qingli.entity;

import java.util.Map;

public class AdConfigModel {

    private Map<String,String> obj;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    private int code;
    private String msg;


    public int getCode() {
        return code;
    }


    public String getMsg() {
        return msg;
    }


    public Map<String, String> getObj() {
        return obj;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }
}
