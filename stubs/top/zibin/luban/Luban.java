// Stand-in for Luban (not served): the image compressor. It compresses nothing: get() returns the
// loaded files as they are.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private final List<File> files = new ArrayList<>();

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        files.add(new File(path));
        return this;
    }

    public List<File> get() {
        return new ArrayList<>(files);
    }
}
