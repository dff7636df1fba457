// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.core.TableSchema (not served).
package com.netease.nimlib.database.core;

public class TableSchema {

    public static class TableVersion {
    
    public java.lang.String[] getCreateSql() {
        return null;
    }

    public java.lang.String[] getUpgradeSql(com.netease.nimlib.database.core.TableSchema.TableVersion prevVersion) {
        return null;
    }

    public TableVersion(int value) {
    }
}

    public TableSchema(java.lang.String text) {
    }

    public TableSchema addVersion(com.netease.nimlib.database.core.TableSchema.TableVersion tableVersion) {
        return this;
    }
}
