/*
 * Runtime field annotation describing how a public field maps to a SQLite column: its name, SQL
 * type, nullability, primary key and autoincrement flags, read by reflection when tables are
 * built.
 */
package cn.selvilix.streaming.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseField {
    /**
     * Each constant's name is written verbatim as the column type in CREATE TABLE, so it must be a
     * valid SQLite type keyword.
     */
    public enum DataType {
        INTEGER, REAL, TEXT, BLOB
    }
    /**
     * 字段名
     */
    String name() default "";

    /**
     * 是否主键
     */
    boolean isPrimaryKey() default false;

    /**
     * 是否自增
     */
    boolean isAutoIncrement() default false;

    /**
     * 是否为空
     */
    boolean isNull() default true;

    /**
     * 字段数据类型
     */
    DataType type() default DataType.TEXT;

    String value() default "";
}
