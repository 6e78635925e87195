package com.zalrerix.base_library.bean;

import android.graphics.Point;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 可序列化的整数坐标点 (毫米)
 */
public class MyPoint extends Point implements Serializable {

    public MyPoint() {
        super();
    }

    // Point is not Serializable, so its x and y are written here.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(x);
        out.writeInt(y);
    }

    private void readObject(ObjectInputStream in) throws IOException {
        x = in.readInt();
        y = in.readInt();
    }
}
