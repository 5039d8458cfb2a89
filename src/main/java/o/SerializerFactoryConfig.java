/*
 * Stateless singleton continuation that returns a successful response's result as a Bundle, or
 * logs the failure at debug level and rethrows it as an IOException.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class SerializerFactoryConfig implements StringCollectionSerializer {
  public static final SerializerFactoryConfig INSTANCE = new SerializerFactoryConfig();

  @Override
  public final Object then(UnknownSerializer response) throws IOException {
    if (response.isSuccessful()) {
      return (Bundle) response.getResult();
    }

    if (Log.isLoggable("Rpc", 3)) {
      String valueOf = String.valueOf(response.getException());
      // The capacity of 22 is the length of the fixed prefix.
      Log.d("Rpc", new StringBuilder(String.valueOf(valueOf).length() + 22).append("Error making request: ").append(valueOf).toString());
    }
    throw new IOException("SERVICE_NOT_AVAILABLE", response.getException());
  }

  private SerializerFactoryConfig() {
  }
}
