/*
 * Extends BaseResponse with a public data list of CodeItem entries.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class CodeResponse extends BaseResponse {

    public ArrayList<CodeItem> data;
}
