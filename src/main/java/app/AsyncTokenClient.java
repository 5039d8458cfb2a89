/*
 * Declares an alias-keyed client whose encrypt, write and some read calls return a Deferred
 * OperationResult tied to the caller's CoroutineScope. Other reads return a String or, with no
 * arguments, a BiometricsOperations object carrying the same four type parameters.
 */
package app;

import javax.crypto.Cipher;

import o.AustraliaBillerParserTemplate;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * The four type parameters are passed unchanged to BiometricsOperations, so an implementation's
 * token and argument types must match in both places.
 */
public interface AsyncTokenClient<TOKEN_WRAPPER extends TokenWrapper<?>, REMOVE_BIOMETRICS_ARGS extends RemoveBiometricsArgs, ENABLE_BIOMETRICS_ARGS extends TokenArgs, LOAD_TOKEN_BIOMETRICS_ARGS extends LoadTokenBiometricsArgs> {
    String getAlias(String alias);

    Deferred<OperationResult<TOKEN_WRAPPER>> encrypt(String alias, AustraliaBillerParserTemplate keyParams, AustraliaBillerParserTemplate encryptionParams, String plainText, CoroutineScope coroutineScope);

    String read(String alias);

    Deferred<OperationResult<Unit>> read(String alias, CoroutineScope coroutineScope);

    Deferred<OperationResult<TOKEN_WRAPPER>> read(String alias, AustraliaBillerParserTemplate decryptParams, CoroutineScope coroutineScope);

    BiometricsOperations<TOKEN_WRAPPER, REMOVE_BIOMETRICS_ARGS, ENABLE_BIOMETRICS_ARGS, LOAD_TOKEN_BIOMETRICS_ARGS> read();

    /**
     * Unlike encrypt, write takes a caller-supplied Cipher and no plain text.
     */
    Deferred<OperationResult<TOKEN_WRAPPER>> write(String alias, AustraliaBillerParserTemplate keyParams, AustraliaBillerParserTemplate encryptionParams, Cipher cipher, CoroutineScope coroutineScope);
}
