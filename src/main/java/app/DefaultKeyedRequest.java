/*
 * Carries a header and an AEAD algorithm on top of the key, provider and random source that
 * ProviderRequest holds. The constructor rejects a null header or a null algorithm, and both
 * values stay fixed afterward.
 */
package app;

import java.security.Provider;
import java.security.SecureRandom;

public class DefaultKeyedRequest<T> extends ProviderRequest<T> implements KeyedRequest<T> {
   private final EncryptionHeader header;
   private final AeadCipherAlgorithm aeadAlgorithm;

   public DefaultKeyedRequest(T accessKey, Provider provider, SecureRandom random, EncryptionHeader header, AeadCipherAlgorithm aeadAlgorithm) {
      super(accessKey, provider, random);
      // The header is checked first, so when both arguments are null the header message is the one
      // thrown.
      if(header == null) {
         throw new IllegalArgumentException("JweHeader/Builder cannot be null.");
      } else {
         this.header = header;
         if(aeadAlgorithm == null) {
            throw new IllegalArgumentException("AeadAlgorithm argument cannot be null.");
         } else {
            this.aeadAlgorithm = aeadAlgorithm;
         }
      }
   }

   @Override
   public final EncryptionHeader getHeader() {
      return this.header;
   }

   @Override
   public final AeadCipherAlgorithm getEncryptionAlgorithm() {
      return this.aeadAlgorithm;
   }
}
