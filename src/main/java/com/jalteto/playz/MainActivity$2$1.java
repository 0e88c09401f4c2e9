/*
 * Gson type token whose generic superclass carries ArrayList<HashMap<String, Object>>, letting
 * fromJson decode a JSON array of objects.
 */
package com.jalteto.playz;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MainActivity$2$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final MainActivity$2 this$1;
    public MainActivity$2$1(final MainActivity$2 this$1) {
        this.this$1 = this$1;
    }
}
