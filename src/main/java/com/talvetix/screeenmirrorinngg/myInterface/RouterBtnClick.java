/*
 * Single-method callback that passes an int position to the listener when clicked.
 */
package com.talvetix.screeenmirrorinngg.myInterface;

public interface RouterBtnClick {
    void onClick(int colPos);
}
