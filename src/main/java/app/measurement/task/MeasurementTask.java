/*
 * Runs one of several kinds of deferred measurement, scanner and transport work, chosen by the
 * kind field, with the inputs held in three untyped slots. Each constructor stores its objects in
 * particular slots, and run casts them back for the branch matching kind, so the slot contents
 * must match the kind. Kinds 0 to 11 each have a branch, and any other value ends an upload job.
 * Most branches pass their work on to a handler, executor, service or logger rather than returning
 * a value. Any throwable from a branch leaves run unchanged through rethrow.
 */
package app.measurement.task;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.leanback.widget.v_2;

import insets.FragmentInsetsListener;

import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.w1_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import dialog.DialogClickListener;

import barcode.EventDetails;
import barcode.EventRecord;
import barcode.EventType;
import barcode.IndexedIterator;
import barcode.ListBase;
import barcode.PackedList;
import barcode.ScanEventLogger;
import barcode.StringUtils;

import app.measurement.AppRecord;
import app.measurement.BundleUtils;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventData;
import app.measurement.EventLogger;
import app.measurement.EventParams;
import app.measurement.Flags;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.PersistedState;
import app.measurement.PreferenceStore;
import app.measurement.ReferrerClient;
import app.measurement.ReferrerConnection;
import app.measurement.RemoteMeasurementService;
import app.measurement.ServiceConnector;
import app.measurement.TaskExecutor;
import app.measurement.UploadJobHost;
import app.measurement.Uploader;
import app.measurement.UserPropertyData;

/**
 * Every instance is built for exactly one kind. The slots are public and can be reassigned, but
 * run casts them without checks, so a slot of the wrong type fails with ClassCastException when
 * run executes.
 */
public final class MeasurementTask implements Runnable {
	/**
	 * Selects the branch in run. Values 0 through 11 have their own cases; every other value takes
	 * the default job-finishing branch.
	 */
	public final int kind;

	/**
	 * What each slot holds depends on kind. For kind 9, first is the URL, second the callback and
	 * third the uploader.
	 */
	public Object first;
	public Object second;
	public Object third;

	/**
	 * Leaves kind at 0 with all slots null; the kind 0 branch reads all three, so they must be
	 * assigned before run.
	 */
	public MeasurementTask() {
		this.kind = 0;
	}

	@Override
	public final void run() {
		// The outer catch sends checked throwables through rethrow as well, so run needs no throws
		// clause.
		try {
			switch (kind) {
				case 0: {
					Object result = null;
					try {
						result = ((DelayedStartTask) this.first).call();
					} catch (Exception e) {
						// a failed call is delivered as a null result
					}
					// The holder and the result are posted to the handler, so the holder gets its
					// value on the handler's thread, not on the thread running this task.
					ResultHolder resultHolder = (ResultHolder) this.second;
					((Handler) this.third).post(new DialogClickListener(15, resultHolder, result));
					return;
				}
				case 1: {
					scheduler.EventScheduler eventScheduler = (scheduler.EventScheduler) this.first;
					transport.TransportTarget target = (transport.TransportTarget) this.second;
					String backendName = target.backendName;
					transport.TransportEvent event = (transport.TransportEvent) this.third;
					Logger logger = scheduler.EventScheduler.logger;
					try {
						// The target's backend name is the key into the scheduler's backend map.
						registry.EventBackend eventBackend = eventScheduler.backends.get(backendName);
						// An unregistered backend only produces a warning, and the event is
						// dropped.
						if (eventBackend == null) {
							String message = "Transport backend '" + backendName + "' is not registered";
							logger.warning(message);
							new IllegalArgumentException(message);
						} else {
							// The backend decorates the event first; the decorated copy is then
							// stored inside the guard's critical section by a task that carries
							// scheduler, target and event.
							transport.TransportEvent decorated = ((remote.DecoratingBackend) eventBackend).decorate(event);
							sync.CriticalSectionGuard guard = eventScheduler.guard;
							v_2 persistTask = new v_2(13, eventScheduler, target, decorated);
							((persistence.EventStore) guard).runCriticalSection(persistTask);
						}
					} catch (Exception e) {
						// Failures in lookup, decoration or persistence are logged here, and run
						// still returns normally.
						logger.warning("Error scheduling event " + e.getMessage());
					}
					return;
				}
				case 2: {
					ScanEventLogger scanner = (ScanEventLogger) this.first;
					p1_2 request = (p1_2) this.second;
					// The request's event type is set to CODE_SCANNER_SCAN_API here, whatever the
					// request carried before.
					EventType eventType = EventType.CODE_SCANNER_SCAN_API;
					String tag = (String) this.third;
					v_2 builder = (v_2) request.b;
					builder.c = eventType;
					EventDetails details = (EventDetails) builder.b;
					String detailName;
					if (details != null) {
						detailName = details.name;
						int flags = StringUtils.flags;
						// A missing or empty detail name becomes "NA", so the record always
						// carries a non-empty name.
						if (detailName == null || detailName.isEmpty()) {
							detailName = "NA";
						}
					} else {
						detailName = "NA";
					}

					EventRecord record = new EventRecord();
					record.appName = scanner.appName;
					record.appVersion = scanner.appVersion;

					// the system language tags are collected once and cached
					PackedList languages;
					// Locking on the class means concurrent tasks build the shared list once and
					// later tasks reuse it.
					synchronized (ScanEventLogger.class) {
						languages = ScanEventLogger.languageTags;
						if (languages == null) {
							LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
							i18n.LocaleListHolder holder = new i18n.LocaleListHolder(new i18n.PlatformLocales(locales));
							Object[] tags = new Object[4];
							int count = 0;
							// Tags are added in the system's locale order, so the list keeps the
							// user's preference order.
							for (int i = 0; i < holder.impl.locales.size(); i++) {
								Locale locale = holder.impl.locales.get(i);
								p1_2 defaults = common.Defaults.INSTANCE;
								String languageTag = locale.toLanguageTag();
								int needed = count + 1;
								int length = tags.length;
								// grow by half, at least to the needed size, capped on overflow
								if (length < needed) {
									// Example: length 4 and count 4 give needed 5, so the capacity
									// becomes 4 + 2 + 1 = 7.
									int newCapacity = length + (length >> 1) + 1;
									if (newCapacity < needed) {
										int highestOneBit = Integer.highestOneBit(count);
										newCapacity = highestOneBit + highestOneBit;
									}
									// A negative capacity means the addition overflowed, so the
									// size is capped at Integer.MAX_VALUE.
									if (newCapacity < 0) {
										newCapacity = Integer.MAX_VALUE;
									}
									tags = Arrays.copyOf(tags, newCapacity);
								}
								tags[count] = languageTag;
								count = needed;
							}
							IndexedIterator emptyIterator = ListBase.EMPTY_ITERATOR;
							// With no locales the shared EMPTY list is used; otherwise only the
							// first count entries count, even if the array is longer.
							languages = count == 0 ? PackedList.EMPTY : new PackedList(tags, count);
							ScanEventLogger.languageTags = languages;
						}
					}
					record.languages = languages;
					record.active = Boolean.TRUE;
					record.detailName = detailName;
					record.tag = tag;
					// A present override takes priority; the supplier is asked only when there is
					// none.
					record.version = scanner.versionOverride.isPresent() ? (String) scanner.versionOverride.get() : scanner.versionSupplier.get();
					record.code = 10;
					record.clientFlag = scanner.clientFlag;
					// The finished record is attached to the request before the request goes to
					// the sink.
					request.c = record;
					scanner.sink.log(request);
					return;
				}
				case 3: {
					// The third slot supplies the client and package name; the connection in the
					// second slot is the one unbound when the branch ends.
					ReferrerConnection referrerConnection = (ReferrerConnection) this.third;
					ReferrerClient client = referrerConnection.client;
					String packageName = referrerConnection.packageName;
					w1_2 referrerService = (w1_2) this.first;
					ReferrerConnection serviceConnection = (ReferrerConnection) this.second;

					MeasurementApp measurementApp = client.app;
					PersistedState persistedState = measurementApp.persistedState;
					MeasurementLog log = measurementApp.log;
					TaskExecutor executor = measurementApp.executor;
					MeasurementLog serviceLog = measurementApp.log;

					MeasurementApp.checkInitialized(executor);
					// The referrer query below is a blocking binder call, so it must run on the
					// measurement worker thread.
					executor.checkOnWorkerThread();
					Bundle bundle = new Bundle();
					bundle.putString("package_name", packageName);
					Bundle referrerResult;

					try {
						com.google.android.gms.internal.measurement.a_2 binder = (u2_2) referrerService;
						// The package-name bundle is written into a parcel and sent over the
						// binder; the reply is read back as a Bundle.
						Parcel data = binder.a();
						r_2.c(data, bundle);
						Parcel reply = binder.g0(1, data);
						referrerResult = (Bundle) r_2.a(reply, Bundle.CREATOR);
						reply.recycle();
						if (referrerResult == null) {
							MeasurementApp.checkInitialized(serviceLog);
							serviceLog.error.log("Install Referrer Service returned a null response");
						}
					} catch (Exception e) {
						MeasurementApp.checkInitialized(serviceLog);
						serviceLog.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
						referrerResult = null;
					}
					TaskExecutor workerExecutor = measurementApp.executor;
					MeasurementApp.checkInitialized(workerExecutor);
					workerExecutor.checkOnWorkerThread();
					if (referrerResult != null) {
						// Seconds are turned into milliseconds, e.g. 1234 becomes 1234000. Zero
						// means the field was missing, and that is logged as an error.
						long installBegin = referrerResult.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
						if (installBegin == 0L) {
							MeasurementApp.checkInitialized(log);
							log.error.log("Service response is missing Install Referrer install timestamp");
						} else {
							String referrer = referrerResult.getString("install_referrer");
							if (referrer != null && !referrer.isEmpty()) {
								MeasurementApp.checkInitialized(log);
								log.verbose.logValue(referrer, "InstallReferrer API result");
								MeasurementUtils utils = measurementApp.utils;
								MeasurementApp.checkNotNull(utils);
								// The referrer is prefixed with "?" so the Uri parser reads it as
								// a query string; "a=1&b=2" becomes "?a=1&b=2".
								Bundle paramsFromReferrer = utils.parseReferrerParams(Uri.parse("?".concat(referrer)));
								if (paramsFromReferrer == null) {
									MeasurementApp.checkInitialized(log);
									log.error.log("No campaign params defined in Install Referrer result");
								} else {
									String medium = paramsFromReferrer.getString("medium");
									// A click timestamp is needed only when medium is present and
									// is neither "(not set)" nor "organic", in any case.
									if (medium != null
											&& !"(not set)".equalsIgnoreCase(medium)
											&& !"organic".equalsIgnoreCase(medium)) {
										long clickTimestamp = 1000L * referrerResult.getLong("referrer_click_timestamp_seconds", 0L);
										if (clickTimestamp == 0L) {
											MeasurementApp.checkInitialized(log);
											log.error.log("Install Referrer is missing click timestamp for ad campaign");
											// This early return skips the unbind at the end of the
											// branch, so it unbinds here itself.
											binding.ServiceBinder.getInstance().unbind(measurementApp.context, serviceConnection);
											return;
										}

										paramsFromReferrer.putLong("click_timestamp", clickTimestamp);
									}

									MeasurementApp.checkNotNull(persistedState);
									// The stored install timestamp acts as a marker: an equal
									// value means this campaign was logged already.
									if (installBegin == persistedState.referrerTimestamp.get()) {
										MeasurementApp.checkInitialized(log);
										log.verbose.log("Install Referrer campaign has already been logged");
									} else {
										((l6_2) m6_2.b.zza()).getClass();
										// With the gate flag on, logging happens only while the
										// app is active. The timestamp is stored only when the
										// event is logged, so a skipped campaign can be logged on
										// a later run.
										if (!measurementApp.config.isEnabled(null, Flags.REFERRER_GATE) || measurementApp.isActive()) {
											MeasurementApp.checkNotNull(persistedState);
											persistedState.referrerTimestamp.set(installBegin);
											MeasurementApp.checkInitialized(log);
											log.verbose.logValue("referrer API", "Logging Install Referrer campaign from sdk with ");
											// The "referrer API" origin tag is what kind 5 checks
											// when it decides to rename campaign events.
											paramsFromReferrer.putString("_cis", "referrer API");
											EventLogger eventLogger = measurementApp.eventLogger;
											MeasurementApp.checkActive(eventLogger);
											eventLogger.logEvent("auto", "_cmp", paramsFromReferrer);
										}
									}
								}
							} else {
								MeasurementApp.checkInitialized(log);
								log.error.log("No referrer defined in Install Referrer response");
							}
						}
					}

					// Reached on every path except the missing-click-timestamp return, including a
					// null or failed service response.
					binding.ServiceBinder.getInstance().unbind(measurementApp.context, serviceConnection);
					return;
				}
				case 4: {
					MeasurementService service = ((MeasurementBinder) this.third).service;
					service.ensureInitialized();
					EventData event = (EventData) this.first;
					String appId = (String) this.second;

					MeasurementApp measurementApp = service.app;

					// The event is handled only when a stored app record exists and has a
					// non-empty app version.
					AppRecord record = service.getStore().findApp(appId);
					if (record != null && !TextUtils.isEmpty(record.getAppVersion())) {
						Boolean versionMatches = service.isVersionMatching(record);
						// Null means the package could not be found. This logs a warning, except
						// for "_ui" events, and the event is still handled.
						if (versionMatches == null) {
							if (!"_ui".equals(event.name)) {
								MeasurementLog log = measurementApp.log;
								MeasurementApp.checkInitialized(log);
								log.warn.logValue(MeasurementLog.safeAppId(appId), "Could not find package. appId");
							}
						} else if (!versionMatches) {
							MeasurementLog log = measurementApp.log;
							MeasurementApp.checkInitialized(log);
							log.error.logValue(MeasurementLog.safeAppId(appId), "App version does not match; dropping event. appId");
							return;
						}

						String gmpAppId = record.getGmpAppId();
						String appVersion = record.getAppVersion();
						long versionCode = record.getVersionCode();
						String installer = record.getInstaller();
						long sdkVersion = record.getSdkVersion();
						long certHash = record.getCertHash();
						boolean enabled = record.isEnabled();
						String instanceId = record.getInstanceId();
						long moduleVersion = record.getModuleVersion();
						boolean adsEnabled = record.isAdsEnabled();
						boolean idCollectionEnabled = record.isIdCollectionEnabled();
						String adAppId = record.getAdAppId();
						// The personalization and revision fields below are read only after
						// confirming the worker thread.
						TaskExecutor executor = record.app.executor;
						MeasurementApp.checkInitialized(executor);
						executor.checkOnWorkerThread();

						Boolean allowPersonalization = record.allowPersonalization;
						long revision = record.getRevision();

						ArrayList safelistedEvents = record.getSafelistedEvents();
						f7_2.a();
						// The firebase id is passed only when APP_DATA_GATE is on for this app id;
						// otherwise it is null.
						String firebaseId = measurementApp.config.isEnabled(record.getAppId(), Flags.APP_DATA_GATE) ? record.getFirebaseId() : null;

						// Fields the record does not supply are passed as fixed values (null,
						// false, 0L, 0).
						service.handleEvent(event, new BundleUtils(appId, gmpAppId, appVersion, versionCode, installer,
								sdkVersion, certHash, null, enabled, false, instanceId, moduleVersion, 0L, 0, adsEnabled,
								idCollectionEnabled, false, adAppId, allowPersonalization, revision, safelistedEvents, firebaseId));
					} else {
						MeasurementLog log = measurementApp.log;
						MeasurementApp.checkInitialized(log);
						log.debug.logValue(appId, "No app data available; dropping event");
					}
					return;
				}
				case 5: {
					MeasurementBinder binder = (MeasurementBinder) this.third;
					EventData event = (EventData) this.first;
					BundleUtils task = (BundleUtils) this.second;
					MeasurementService service = binder.service;
					String name = event.name;
					EventParams params = event.params;

					// referrer campaigns can be renamed so that they are not counted twice
					if ("_cmp".equals(name) && params != null) {
						BaseBundle bundle = params.bundle;
						if (bundle.size() != 0) {
							String referrerName = bundle.getString("_cis");
							// Renaming happens only when "_cis" is "referrer broadcast" or
							// "referrer API" and CAMPAIGN_FILTER is on for the app. A "_cmp" event
							// then becomes "_cmpx" and keeps its params, origin and timestamp.
							if (!TextUtils.isEmpty(referrerName)
									&& ("referrer broadcast".equals(referrerName) || "referrer API".equals(referrerName))
									&& service.app.config.isEnabled(task.appId, Flags.CAMPAIGN_FILTER)) {
								service.getLog().info.logValue(event.toString(), "Event has been filtered ");
								EventParams eventParams = event.params;
								String origin = event.origin;
								long timestamp = event.timestamp;
								event = new EventData("_cmpx", eventParams, origin, timestamp);
							}
						}
					}

					// Initialization is ensured only after the filter check, which reads
					// configuration through service.app.
					binder.service.ensureInitialized();
					binder.service.handleEvent(event, task);
					return;
				}
				case 6: {
					BundleUtils appData = (BundleUtils) this.second;
					MeasurementService service = ((MeasurementBinder) this.third).service;
					service.ensureInitialized();
					UserPropertyData property = (UserPropertyData) this.first;
					// A null value means deletion, so the property is removed rather than saved.
					if (property.getValue() == null) {
						service.removeUserProperty(property, appData);
					} else {
						service.saveUserProperty(property, appData);
					}
					return;
				}
				case 7: {
					BundleUtils appData = (BundleUtils) this.second;
					MeasurementService service = ((MeasurementBinder) this.third).service;
					service.ensureInitialized();
					ConditionalUserProperty conditional = (ConditionalUserProperty) this.first;
					// As in kind 6, a null inner value removes the conditional property and any
					// other value saves it.
					if (conditional.property.getValue() == null) {
						service.removeConditionalProperty(conditional, appData);
					} else {
						service.saveConditionalProperty(conditional, appData);
					}
					return;
				}
				case 8:
					// With no origin in first, the new value is stored only when nothing is set
					// yet or it equals the current value; any other current value is left alone.
					if (this.first == null) {
						PreferenceStore preferences = ((MeasurementBinder) this.third).service.app.preferenceStore;
						MeasurementApp.checkActive(preferences);
						String value = (String) this.second;
						preferences.checkReady();
						// The read, compare and write happen under the store's lock so they act as
						// one step.
						synchronized (preferences) {
							String current = preferences.value;
							if (current == null || current.equals(value)) {
								preferences.value = value;
							}
						}
					} else {
						PreferenceStore preferences = ((MeasurementBinder) this.third).service.app.preferenceStore;
						MeasurementApp.checkActive(preferences);
						String value = (String) this.second;
						preferences.checkReady();
						synchronized (preferences) {
							String current = preferences.value;
							if (current != null) {
								current.equals(value);
							}
							preferences.value = value;
						}
					}
					return;
				case 9: {
					Uploader uploader = (Uploader) this.third;
					TaskExecutor executor = ((MeasurementApp) uploader.app).executor;
					MeasurementApp.checkInitialized(executor);
					// The network fetch must not run on the main thread.
					executor.checkOffMainThread();
					HttpURLConnection connection = null;
					int responseCode = 0;
					Map<String, List<String>> headers = null;
					byte[] body;

					try {
						connection = uploader.openConnection((URL) this.first);
						responseCode = connection.getResponseCode();
						headers = connection.getHeaderFields();
						body = Uploader.readBody(connection);
					} catch (IOException e) {
						if (connection != null) {
							connection.disconnect();
						}
						uploader.getExecutor().enqueue(new response.ResponseCallback(this, responseCode, e, null, headers));
						return;
					} catch (Throwable e) {
						if (connection != null) {
							connection.disconnect();
						}
						uploader.getExecutor().enqueue(new response.ResponseCallback(this, responseCode, null, null, headers));
						throw e;
					}
					// On success the connection is closed only after the whole body has been read.
					connection.disconnect();
					uploader.getExecutor().enqueue(new response.ResponseCallback(this, responseCode, null, body, headers));
					return;
				}
				case 10: {
					p9 result = (p9) this.second;
					ServiceConnector connector = (ServiceConnector) this.third;
					// Stays null when the remote service is absent or the call fails, and null is
					// what is then handed back.
					String appInstanceId = null;

					// the result is always handed back, also when the call fails
					try {
						RemoteMeasurementService remoteService = connector.remoteService;
						if (remoteService != null) {
							appInstanceId = remoteService.getAppInstanceId((BundleUtils) this.first);
							if (appInstanceId != null) {
								// A non-null id is stored both in user state and in storage.
								connector.getUserState().appInstanceId.set(appInstanceId);
								connector.getStorage().storedInstanceId.set(appInstanceId);
							}

							// The connector is marked active after any completed remote call, even
							// one that returned null.
							connector.markActive();
						} else {
							connector.getLog().error.log("Failed to get app instance id");
						}
					} catch (RemoteException e) {
						connector.getLog().error.logValue(e, "Failed to get app instance id");
					} finally {
						connector.getUtils().returnString(appInstanceId, result);
					}
					return;
				}
				case 11: {
					// The first slot is both the result holder and the monitor that the waiting
					// thread blocks on.
					AtomicReference lock = (AtomicReference) this.first;
					// The value is written and notify is called while holding the lock, so the
					// waiter sees the value once it wakes. On failure the reference keeps whatever
					// it held before.
					synchronized (lock) {
						try {
							ServiceConnector connector = (ServiceConnector) this.third;
							RemoteMeasurementService remoteService = connector.remoteService;
							if (remoteService != null) {
								((AtomicReference) this.first).set(remoteService.getAppInstanceId((BundleUtils) this.second));
								String appInstanceId = (String) ((AtomicReference) this.first).get();
								if (appInstanceId != null) {
									((ServiceConnector) this.third).getUserState().appInstanceId.set(appInstanceId);
									((ServiceConnector) this.third).getStorage().storedInstanceId.set(appInstanceId);
								}

								((ServiceConnector) this.third).markActive();
							} else {
								connector.getLog().error.log("Failed to get app instance id");
							}
						} catch (RemoteException e) {
							((ServiceConnector) this.third).getLog().error.logValue(e, "Failed to get app instance id");
						} finally {
							// wakes the thread waiting for the instance id
							((AtomicReference) this.first).notify();
						}
					}
					return;
				}
				default: {
					job.JobCallback callback = (job.JobCallback) this.first;
					MeasurementLog log = (MeasurementLog) this.second;
					JobParameters params = (JobParameters) this.third;

					// Logs first, then reports the job parameters as finished to the owning
					// service.
					log.verbose.log("AppMeasurementJobService processed last upload request.");

					((UploadJobHost) (Service) callback.owner).jobFinished(params);
					return;
				}
			}
		} catch (Throwable e) {
			// Rethrows the original throwable itself, not a wrapper.
			throw rethrow(e);
		}
	}

	/**
	 * Each slot gets the argument of the same name.
	 */
	public MeasurementTask(int kind, Object first, Object second, Object third) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Same mapping as the four-argument constructor, with the parameters in a different order; the
	 * boolean is ignored.
	 */
	public MeasurementTask(Object third, Object first, Object second, int kind, boolean unused) {
		this.kind = kind;
		this.third = third;
		this.first = first;
		this.second = second;
	}

	/**
	 * Builds a kind 2 scan task: scanner in first, request in second, tag in third.
	 */
	public MeasurementTask(ScanEventLogger scanner, p1_2 request, String tag) {
		this.kind = 2;

		EventType event = EventType.UNKNOWN_EVENT;
		this.first = scanner;
		this.second = request;
		this.third = tag;
	}

	/**
	 * Builds a kind 8 task: origin in first, value in second. The name and timestamp are not
	 * stored.
	 */
	public MeasurementTask(MeasurementBinder binder, String origin, String value, String name, long timestamp) {
		this.kind = 8;
		this.third = binder;
		this.first = origin;
		this.second = value;
	}

	/**
	 * Builds a kind 9 task. The app id must be non-empty but is not stored; the URL goes in first
	 * and the callback in second.
	 */
	public MeasurementTask(Uploader uploader, String appId, URL url, ReferrerClient callback) {
		this.kind = 9;
		this.third = uploader;
		FragmentInsetsListener.checkNotEmpty(appId);
		this.first = url;
		this.second = callback;
	}

	/**
	 * T is inferred as an unchecked type at the call site, so a checked throwable can be thrown
	 * without being declared. The RuntimeException return type lets callers write "throw
	 * rethrow(e)", but the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
