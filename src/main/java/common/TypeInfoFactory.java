/*
 * Factory that reports which classes it supports and supplies their TypeInfo.
 */
package common;

interface TypeInfoFactory {
    boolean isSupported(Class<?> cls);

    TypeInfo getTypeInfo(Class<?> cls);
}
