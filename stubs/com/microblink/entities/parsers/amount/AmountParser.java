// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.parsers.amount;

import com.microblink.entities.parsers.Parser;

public class AmountParser extends Parser<Parser.Result> {
    public AmountParser() {
        super(new Parser.Result());
    }
}
