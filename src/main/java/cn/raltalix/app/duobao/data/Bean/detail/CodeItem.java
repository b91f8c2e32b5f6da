/*
 * Holds three public String fields, all null until filled.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

public class CodeItem {
    /**
     * gonumber : 1
     * goucode : 2277651
     * time : 2016-09-13
     */



    public String gonumber;
    public String goucode;
    public String time;
}
