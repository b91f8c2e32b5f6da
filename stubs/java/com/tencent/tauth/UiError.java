// Stand-in for the Tencent QQ SDK (not served by any registry): the error a QQ sign-in reports.
package com.tencent.tauth;

public class UiError {
}
