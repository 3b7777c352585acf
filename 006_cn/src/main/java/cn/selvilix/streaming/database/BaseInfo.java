package cn.selvilix.streaming.database;

/**
 * A row of the SDK's database: its id and when it was made; a class's public @DatabaseField fields are its
 * table's columns, and the class's simple name is the table's name.
 */
public class BaseInfo {
    @DatabaseField(name = "_id", type = DatabaseField.DataType.INTEGER, isPrimaryKey = true, isAutoIncrement = true)
    public long id;

    @DatabaseField(name = "created_at", type = DatabaseField.DataType.INTEGER, isNull = false)
    public long createdAt;

    public boolean isNewRecord() {
        return id <= 0;
    }

    public static String getTableName(Class<? extends BaseInfo> table) {
        return table.getSimpleName();
    }
}
