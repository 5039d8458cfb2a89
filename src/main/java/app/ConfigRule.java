/*
 * A protobuf-lite style message for one config rule, holding a name, selector, rule type, version
 * and optional flag. The static block registers the shared defaultInstance with LiteMessage.
 * dispatch and getDefaultInstance both return that instance. Each field's presence is one bit in
 * bitField0_.
 */
package app;

public final class ConfigRule extends LiteMessage {
    static final ConfigRule defaultInstance = new ConfigRule();
    private int bitField0_;
    private String name_;
    private boolean optional_;
    private int rule_;
    private String selector_;
    private String version_;

    static {
        LiteMessage.registerDefault(ConfigRule.class, ConfigRule.defaultInstance);
    }

    /**
     * The strings start as empty strings rather than null, so a fresh instance returns "" from its
     * string getters.
     */
    private ConfigRule() {
        this.name_ = "";
        this.selector_ = "";
        this.version_ = "";
    }

    // Answers the message runtime's requests by operation code.
    @Override  // app.LiteMessage
    protected final Object dispatch(int operation, Object arg, Object arg2) {
        // Operation minus one selects the case. Operation 1 returns byte 1, and 3 returns the
        // field info built on the default instance. Operation 4 returns a new instance, 5 a new
        // ConfigRuleBuilder and 6 the default instance. Operation 2 and any other value return
        // null.
        switch(operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", RuleTypeVerifier.INSTANCE, "", "", "", ""};
                return newInfo(ConfigRule.defaultInstance, "", fields);
            }
            case 3: {
                return new ConfigRule();
            }
            case 4: {
                return new ConfigRuleBuilder(null);
            }
            case 5: {
                return ConfigRule.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final int getRule() {
        // If RuleTypes.fromValue returns 0, the getter returns 1. Any other result is returned
        // unchanged.
        int rule = RuleTypes.fromValue(this.rule_);
        return rule == 0 ? 1 : rule;
    }

    public static ConfigRule getDefaultInstance() {
        return ConfigRule.defaultInstance;
    }

    /**
     * Presence bits are 1 name, 2 selector, 4 rule, 8 version and 16 optional.
     */
    public final boolean hasVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasOptional() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasSelector() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasRule() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isOptional() {
        return this.optional_;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final String getSelector() {
        return this.selector_;
    }
}
