/*
 * Stores tracking hits as rows of URL and timestamp in a SQLite table and sends them oldest first
 * from a background worker. insertHit checks the configuration, opt-out and database state, writes
 * the row under dbMutex, then calls startWorker. The worker keeps taking the oldest hit, adjusts
 * or drops it by its timestamp, posts it to a URL whose prefix buildUrlPrefix builds once, and
 * deletes it once a response arrives. It stops on opt-out, lost network, a database error or an
 * empty table. A single instance is created lazily under LOCK.
 */
package analytics;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;
import android.os.Process;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class HitCache extends AbstractHitDatabase {
	private static final SecureRandom random = new SecureRandom();
	private static HitCache instance = null;
	private static final Object LOCK = new Object();
	private SQLiteStatement insertStatement = null;
	// url prefix for hit dispatch, built once on first use
	private static String cachedUrlPrefix;
	private static volatile boolean urlPrefixPending = true;

	/**
	 * fileName is assigned before it is used to build the database path, and hitCount is seeded
	 * from the rows already stored, so hits kept from earlier runs are counted.
	 */
	protected HitCache() {
		super();
		fileName = "ADBMobileDataCache.sqlite";
		logPrefix = "Analytics";
		tableCreateStatement =
					"CREATE TABLE IF NOT EXISTS HITS (ID INTEGER PRIMARY KEY AUTOINCREMENT, URL TEXT, TIMESTAMP INTEGER)";

		lastHitTimestamp = 0L;
		initDatabase(new File(SdkUtils.getCacheDirectory(), fileName));
		hitCount = countHits();
	}

	public static HitCache getInstance() {
		// Locking on LOCK means concurrent first calls create only one instance.
		synchronized (LOCK) {
			if (instance == null) {
				instance = new HitCache();
			}

			return instance;
		}
	}

	/**
	 * Each early return drops the hit without storing it. If prepareStatements failed,
	 * insertStatement is null, and the resulting exception goes through the generic catch to
	 * handleDatabaseError. startWorker runs even when the insert failed.
	 */
	protected final void insertHit(final String url, final long timestamp) {
		final SdkConfig config = SdkConfig.getInstance();

		if (config == null) {
			SdkUtils.log(new Object[0]);
			return;
		}

		if (!SdkConfig.getInstance().isAnalyticsReady()) {
			return;
		}

		if (config.privacyStatus == PrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT) {
			SdkUtils.logNotice();
			return;
		}

		if (databaseStatus == AbstractDatabase.DatabaseStatus.FATALERROR) {
			SdkUtils.log(new Object[0]);
			return;
		}

		synchronized (dbMutex) {
			try {
				insertStatement.bindString(1, url);
				insertStatement.bindLong(2, timestamp);
				insertStatement.execute();
				SdkUtils.log(timestamp);
				hitCount++;
				insertStatement.clearBindings();
			} catch (final SQLException e) {
				SdkUtils.log(new Object[] {url});
				handleDatabaseError(e);
			} catch (final Exception e) {
				SdkUtils.log(new Object[] {url});
				handleDatabaseError(e);
			}
		}

		startWorker(false);
	}

	@Override
	protected final void preMigrate() {
		// move a database file left at the old path (directory and file name joined without a separator)
		final File oldDB = new File(new StringBuilder().append(SdkUtils.getCacheDirectory())
			.append(fileName).toString());
		final File newDB = new File(SdkUtils.getCacheDirectory(), fileName);

		// A file already at the new path is never overwritten, and a failed rename leaves the old
		// file where it is.
		if (oldDB.exists() && !newDB.exists()) {
			try {
				if (!oldDB.renameTo(newDB)) {
					SdkUtils.logError();
					return;
				}
			} catch (final Exception e) {
				e.getLocalizedMessage();
				SdkUtils.logError();
			}
		}
	}

	@Override
	protected final void prepareStatements() {
		try {
			insertStatement = database.compileStatement(
						"INSERT INTO HITS (URL, TIMESTAMP) VALUES (?, ?)");
		} catch (final NullPointerException e) {
			SdkUtils.log(new Object[] {e.getLocalizedMessage()});
		} catch (final SQLException e) {
			SdkUtils.log(new Object[] {e.getLocalizedMessage()});
		} catch (final Exception e) {
			SdkUtils.log(new Object[] {e.getLocalizedMessage()});
		}
	}

	@Override
	protected final AbstractHitDatabase.Hit selectOldestHit() {
		AbstractHitDatabase.Hit returned = null;
		synchronized (dbMutex) {
			Cursor cursor = null;

			try {
				cursor = database.query("HITS", new String[] {
						"", "URL", "TIMESTAMP"
					}, null, null, null, null,
					"", "1");

				if (cursor.moveToFirst()) {
					returned = new AbstractHitDatabase.Hit();
					returned.id = cursor.getString(0);
					returned.url = cursor.getString(1);
					returned.timestamp = cursor.getLong(2);
				}
			} catch (final SQLException e) {
				SdkUtils.log(new Object[] {e.getMessage()});
			} catch (final Exception e) {
				SdkUtils.log(new Object[] {e.getMessage()});
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		return returned;
	}

	@Override
	protected final Runnable createWorker() {
		final HitCache owner = this;
		return new Runnable() {
			public final void run() {
				final HitCache dataCache = HitCache.getInstance();
				// Value 10 is the Android background thread priority.
				Process.setThreadPriority(10);
				final Map<String, String> headers = new HashMap();
				headers.put("Accept-Language", SdkUtils.getAcceptLanguage());
				headers.put("User-Agent", SdkUtils.getUserAgent());

				// The conditions are re-read on every pass, so opting out, losing the network
				// while checking is enabled, or a database error ends the worker after the current
				// hit.
				while (SdkConfig.getInstance().privacyStatus == PrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN
							&& (!SdkConfig.getInstance().networkCheckEnabled || SdkConfig.getInstance().isNetworkConnected())
							&& dataCache.databaseStatus == AbstractDatabase.DatabaseStatus.OK) {
					// see if there's a hit to process
					final AbstractHitDatabase.Hit sql = dataCache.selectOldestHit();

					if (sql == null) {
						break;
					}

					if (SdkConfig.getInstance().offlineTrackingEnabled) {
						// keep hit timestamps increasing past the last one sent
						if (sql.timestamp - dataCache.lastHitTimestamp < 0) {
							final long nextTimestamp = dataCache.lastHitTimestamp + 1;
							sql.url = sql.url.replaceFirst(new
								StringBuilder().append(Long.toString(sql.timestamp)).toString(), new StringBuilder().append(
									Long.toString(nextTimestamp)).toString());
							Long.valueOf(sql.timestamp);
							Long.valueOf(nextTimestamp);
							SdkUtils.logNotice();
							sql.timestamp = nextTimestamp;
						}
					} else {
						// without offline tracking, hits older than a minute are dropped
						if (sql.timestamp < SdkUtils.getTimeSeconds() - 60) {
							try {
								dataCache.deleteHit(sql.id);
								continue;
							} catch (final AbstractDatabase.DatabaseException e) {
								HitCache.getInstance().handleDatabaseError(e);
								break;
							}
						}
					}

					final String postBody = sql.url.startsWith("") ? sql.url
																: sql.url.substring(sql.url
																			.indexOf('?') + 1);
					// A random number below 100000000 is appended to the cached prefix, so the
					// request URL differs on each send.
					final byte[] responseBytes = RequestSender.send(new StringBuilder().append(
								HitCache.buildUrlPrefix()).append(random.nextInt(100000000)).toString(), postBody, headers,
								owner.logPrefix);

					// The hit is not deleted here, so the next pass retries it. The wait polls
					// once a second for up to 30 seconds and ends early if network checking is
					// enabled and the device is offline.
					if (responseBytes == null) {
						// no response: wait up to 30 seconds before trying again
						try {
							int j = 0;

							while (j < 30L && (!SdkConfig.getInstance().networkCheckEnabled || SdkConfig.getInstance().isNetworkConnected())) {
								Thread.sleep(1000);
								j++;
							}
						} catch (final Exception e) {
							e.getMessage();
							SdkUtils.logError();
						}
					} else if (responseBytes.length > 1) {
						try {
							// The hit is deleted before the body is parsed, so a JSON or encoding
							// error does not cause a resend. Parsed responses are handled on the
							// executor, keeping this loop on the send path.
							dataCache.deleteHit(sql.id);
							dataCache.lastHitTimestamp = sql.timestamp;
							final JSONObject response = new JSONObject(new String(responseBytes, "UTF-8"));
							SdkUtils.getExecutor().execute(new Runnable() {
								public final void run() {
									ResponseHandler.handleResponse(response);
								}
							});
						} catch (final AbstractDatabase.DatabaseException e) {
							HitCache.getInstance().handleDatabaseError(e);
							break;
						} catch (final UnsupportedEncodingException e) {
							e.getLocalizedMessage();
							SdkUtils.logError();
						} catch (final JSONException e) {
							e.getLocalizedMessage();
							SdkUtils.logError();
						}
					} else {
						// A reply of zero or one byte still counts as delivered but is not parsed.
						try {
							dataCache.deleteHit(sql.id);
							dataCache.lastHitTimestamp = sql.timestamp;
						} catch (final AbstractDatabase.DatabaseException e) {
							HitCache.getInstance().handleDatabaseError(e);
							break;
						}
					}
				}

				// This runs once the loop ends, either through a break or because its condition
				// failed.
				dataCache.workerRunning = false;
			}
		};
	}

	// builds the dispatch url prefix from the configuration once and caches it
	static String buildUrlPrefix() {
		// The flag is cleared first, and the prefix is built only once, so configuration changes
		// made after the first call are not reflected. The prefix is the scheme chosen by useSsl,
		// the tracking server, the URL-encoded report suites, a slash, then 10 or 0, then a fixed
		// path.
		if (urlPrefixPending) {
			urlPrefixPending = false;
			cachedUrlPrefix = new StringBuilder()
				.append(SdkConfig.getInstance().useSsl ? "https://" : "http://")
				.append(SdkConfig.getInstance().trackingServer).append("")
				.append(SdkUtils.urlEncode(SdkConfig.getInstance().reportSuites)).append("/")
				.append(SdkConfig.getInstance().useExtendedPath ? 10 : 0)
				.append("/JAVA-4.18.2-AN/s").toString();
			SdkUtils.logNotice();
		}

		return cachedUrlPrefix;
	}
}
