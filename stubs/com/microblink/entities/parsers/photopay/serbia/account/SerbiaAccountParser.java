// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.parsers.photopay.serbia.account;

import com.microblink.entities.parsers.Parser;

public class SerbiaAccountParser extends Parser<Parser.Result> {
    public SerbiaAccountParser() {
        super(new Parser.Result());
    }
}
