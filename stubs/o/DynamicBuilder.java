// Stand-in for jjwt's dynamic JWK builder, under the name the app carried it as: configure() gives the builder ready for use.
package o;

public interface DynamicBuilder {
    Object configure();
}
