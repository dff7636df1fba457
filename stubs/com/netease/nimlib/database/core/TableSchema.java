// Stand-in for the NetEase IM SDK database layer (not served): one table and its versions; each version gives the SQL that creates the table at that version and
// the SQL that upgrades it from an older one.
package com.netease.nimlib.database.core;

import java.util.ArrayList;
import java.util.List;

public class TableSchema {

    public abstract static class TableVersion {
        private final int version;

        public TableVersion(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        public abstract String[] getCreateSql();

        public abstract String[] getUpgradeSql(TableVersion prevVersion);
    }

    private final String name;
    private final List<TableVersion> versions = new ArrayList<>();

    public TableSchema(String name) {
        this.name = name;
    }

    public TableSchema addVersion(TableVersion version) {
        versions.add(version);
        return this;
    }

    public String getName() {
        return name;
    }

    /** The SQL that brings the table from oldVersion (0 = missing) to newVersion. */
    public List<String> migrationSql(int oldVersion, int newVersion) {
        List<String> sql = new ArrayList<>();
        TableVersion prev = null;
        TableVersion target = null;
        for (TableVersion v : versions) {
            if (v.getVersion() <= oldVersion) {
                prev = v;
            }
            if (v.getVersion() <= newVersion) {
                target = v;
            }
        }
        if (target == null) {
            return sql;
        }
        if (prev == null) {
            add(sql, target.getCreateSql());
            return sql;
        }
        for (TableVersion v : versions) {
            if (v.getVersion() > prev.getVersion() && v.getVersion() <= newVersion) {
                add(sql, v.getUpgradeSql(prev));
                prev = v;
            }
        }
        return sql;
    }

    private static void add(List<String> out, String[] sql) {
        if (sql != null) {
            for (String s : sql) {
                out.add(s);
            }
        }
    }
}
