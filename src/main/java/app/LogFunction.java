/*
 * Script function named log that forwards messages to the runtime's logger along with two flags
 * fixed when it is built. With one argument that value's string is logged at level 3. With two or
 * more, the first is a numeric code mapped to a logger level, the second is the message, and up to
 * three further arguments become string parameters. Each call that completes returns UNDEFINED.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends NamedFunction {
    final ScriptRuntime runtime;
    final boolean secondaryFlag;
    final boolean primaryFlag;

    public LogFunction(ScriptRuntime scriptRuntime, boolean z, boolean z2) {
        super("log");
        this.runtime = scriptRuntime;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override
    public final ScriptValue call(ScriptScope scope, List list) {
        ScriptArgs.requireMinArgs("log", 1, list);
        if (list.size() == 1) {
            // A lone argument is logged at level 3 with no parameters, the same level the mapping
            // below uses for codes it does not recognise.
            ScriptRuntime.getLogger(this.runtime).log(3, scope.evaluate((ScriptValue) list.get(0)).asString(), Collections.emptyList(), this.primaryFlag, this.secondaryFlag);
            return UNDEFINED;
        }
        int i = 2;
        // Maps the level code given by the script to the logger's level.
        int levelCode = ScriptArgs.toInt(scope.evaluate((ScriptValue) list.get(0)).toNumber().doubleValue());
        // Codes 2, 3, 5 and 6 map to logger levels 4, 1, 5 and 2, and any other code, such as 0 or
        // 7, falls back to 3. For example, a first argument of 3.0 becomes code 3 and is logged at
        // level 1.
        if (levelCode != 2) {
            if (levelCode != 3) {
                i = levelCode != 5 ? levelCode != 6 ? 3 : 2 : 5;
            } else {
                i = 1;
            }
        } else {
            i = 4;
        }
        String message = scope.evaluate((ScriptValue) list.get(1)).asString();
        if (list.size() == 2) {
            ScriptRuntime.getLogger(this.runtime).log(i, message, Collections.emptyList(), this.primaryFlag, this.secondaryFlag);
            return UNDEFINED;
        }
        ArrayList arrayList = new ArrayList();
        // Only arguments at positions 2 to 4 are evaluated, so at most three parameters are
        // passed; a list of size 4 yields two, and extra arguments are never evaluated.
        for (int i2 = 2; i2 < Math.min(list.size(), 5); i2++) {
            arrayList.add(scope.evaluate((ScriptValue) list.get(i2)).asString());
        }
        ScriptRuntime.getLogger(this.runtime).log(i, message, arrayList, this.primaryFlag, this.secondaryFlag);
        return UNDEFINED;
    }
}
