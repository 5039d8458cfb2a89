/*
 * Runs one HTTP POST to a fixed URL as a pair of streams. openOutputStream checks the device's
 * network state, configures a fresh HttpURLConnection with the stored headers and timeouts, and
 * returns its request body stream, making up to ten attempts when opening it throws IOException.
 * openInputStream must follow on the same instance, because it reads the response from the
 * connection field set by openOutputStream, and only HTTP 200 yields a body. The returned
 * ResponseStream disconnects the connection when closed, and each failing stage raises
 * ExchangeException with its own code from 3 to 7.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class HttpExchange implements ExchangeStreams {
	/**
	 * Replaced on every attempt in openOutputStream; openInputStream reads from whichever
	 * connection was stored last.
	 */
	private HttpURLConnection connection;
	private String url;
	private List<HttpHeader> headers;
	private Context context;
	private int connectTimeout;
	private int readTimeout;
	private Collection<String> extraHeaders = null;
	
	/**
	 * Shared by every instance built with the public constructor and applied as request properties
	 * on each attempt.
	 */
	private static List<HttpHeader> DEFAULT_HEADERS = Arrays.asList(
		new HttpHeader("Content-Type", "application/json"),
		new HttpHeader("Connection", "Close")
	);

	private HttpExchange(Context context, String url, List<HttpHeader> headers) {
		this.context = context;
		this.headers = headers;
		this.url = url;
		// Milliseconds; a read timeout of 0 makes HttpURLConnection wait indefinitely for response
		// data.
		this.connectTimeout = 60000;
		this.readTimeout = 0;
	}

	public HttpExchange(Context context, String url) {
		this(context, url, DEFAULT_HEADERS);
	}
	
	@Override
	public final OutputStream openOutputStream() throws ExchangeException {
	    boolean connected = false;
	    // A null active network means no connection, so the request fails fast with code 3 before
	    // any socket is opened.
	    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
	    if (activeNetwork != null) {
	        connected = activeNetwork.isConnectedOrConnecting();
	    }
	    
	    if (!connected) {
	        throw new ExchangeException(3, "Please check your Internet connection.");
	    }
	    
		IOException lastTry = null;
		// Each attempt builds a new connection; only an IOException from getOutputStream leads to
		// another attempt.
		for (int i = 0; i < 10; i++) {
			try {
				// Build.VERSION.SDK is the API level as text; below level 8, keep-alive is
				// switched off for the whole process through the system property.
				boolean is2_2 = Integer.parseInt(Build.VERSION.SDK) >= 8;
				if (!is2_2) {
					System.setProperty("http.keepAlive", "false");
				}
	
				URL thisURL = new URL(url);
				connection = (HttpURLConnection) thisURL.openConnection();
	
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				// Zero selects the default chunk size, so the body streams out without knowing its
				// length in advance.
				connection.setChunkedStreamingMode(0);
				connection.setUseCaches(false);
	
				connection.setConnectTimeout(connectTimeout);
				connection.setReadTimeout(readTimeout);
	
				if (headers != null) {
					for (HttpHeader header : headers) {
						connection.setRequestProperty(header.name, header.value);
					}
				}
			} catch (Throwable t) {
				// Any failure while configuring the request ends the call at once with code 7,
				// with no further attempt.
				throw new ExchangeException(7, "Unable to execute request-response exchange.", t);
			}
			
			try {
				// This call opens the connection; on IOException the connection is dropped and the
				// loop tries again.
				return connection.getOutputStream();
			} catch (IOException e) {
				lastTry = e;
				if (connection != null) {
				    connection.disconnect();
				}
			}
		}
		
		// Reached only after ten failed attempts, carrying the last IOException as cause.
		throw new ExchangeException(4, "Error opening output stream.", lastTry);
	}
	
	@Override
	public final InputStream openInputStream() throws ExchangeException {
		try {
			// getResponseCode finishes sending the request; the code-6 exception thrown here is
			// not an IOException, so it passes the catch below unchanged.
			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new ExchangeException(6, responseCode + " - " + connection.getResponseMessage());
			}
		} catch (IOException e) {
			throw new ExchangeException(5, e.getMessage(), e);
		}
		
	    try {
    	    // Wrapping the body lets the caller release the connection by closing the stream.
    	    return new ResponseStream(connection, connection.getInputStream());
	    } catch (Throwable e) {
	        throw new ExchangeException(5, "Error obtaining result stream.", e);
	    }
	}
	
	/**
	 * Passes every read, skip and mark call through to the response body and ties the connection's
	 * lifetime to the stream.
	 */
	static final class ResponseStream extends InputStream {
	    private HttpURLConnection connection;
	    private InputStream delegate;
	    
	    ResponseStream(HttpURLConnection connection, InputStream delegate) {
	        this.connection = connection;
	        this.delegate = delegate;
	    }
	    
	    @Override
	    public final int read() throws IOException {
	        return delegate.read();
	    }
	    
	    @Override
	    public final int available() throws IOException {
	        return delegate.available();
	    }
	    
	    @Override
	    public final void close() throws IOException {
	        // The body is closed before disconnecting; if that close throws, disconnect is not
	        // reached.
	        delegate.close();
	        connection.disconnect();
	    }
	    
        @Override
        public final void mark(int l) {
            delegate.mark(l);
        }
        
        @Override
        public final boolean markSupported() {
            return delegate.markSupported();
        }
        
        @Override
        public final int read(byte[] buffer) throws IOException {
            return delegate.read(buffer);
        }
        
        @Override
        public final int read(byte[] buffer, int offset, int count) throws IOException {
            return delegate.read(buffer, offset, count);
        }
        
        @Override
        public final void reset() throws IOException {
            // Takes this stream's monitor while resetting the delegate; the other methods take no
            // lock.
            synchronized (this) {
                delegate.reset();
            }
        }
        
        @Override
        public final long skip(long byteCount) throws IOException {
            return delegate.skip(byteCount);
        }
	}
}
