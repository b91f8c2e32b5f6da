/*
 * Declares a class with no members beyond its default constructor.
 */
package cn.raltalix.app.duobao.util;

public class EmptyHolder {
}
