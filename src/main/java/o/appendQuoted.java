package o;

public interface appendQuoted {
    /**
     * One abstract method, so a lambda can implement it.
     */
    void IconCompatParcelizer(treeAsTokens treeastokens, isStructEnd iisstructend);
}
