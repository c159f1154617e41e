/*
 * TokenDao holds seven untyped slots whose meaning depends on which constructor filled them, and
 * it is set up in one of four ways. Built from an InstallationToken, the slots carry token fields
 * that buildInstallationToken checks and copies into a new token. Built from a Context, they hold
 * a tooltip window's layout params, view and two scratch buffers. Built from an AppDatabase, they
 * hold the Room adapters and shared statements used by the transactional insert methods and
 * createTokenFlow. Built from a Component and ComponentRuntime, they hold allowed dependency key
 * sets that each container method checks before forwarding to the runtime. Methods cast the slots
 * to the types their own constructor stored, so an instance should be used only through the
 * methods that match how it was built.
 */
package app.data.token;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.components.DependencyException;

import kotlinx.coroutines.flow.Flow;

import com.raltevo.base_lib.database.AppDatabase;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;


import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import format.MessageFormatter;

import app.feedback.ui.FeedbackHelper;


import installations.InstallationToken;
import installations.RegistrationStatus;

import workdata.TokenUpdateAdapter;

public final class TokenDao implements ComponentContainer {
    /**
     * Meaning depends on the constructor: the token id, the tooltip Context, the Room database, or
     * the unmodifiable set of direct non-set dependency keys.
     */
    public Object owner;
    /**
     * The registration status, the inflated tooltip view, the TokenUpdateAdapter, or the set of
     * keys allowed through getProvider.
     */
    public Object status;
    public Object content;
    public Object params;
    public Object expiry;
    public Object created;
    /**
     * The token error message, a two-int buffer, the third TokenStatement, or the ComponentRuntime
     * that every allowed container call is forwarded to.
     */
    public Object delegate;
    // The DAO's parts under the names the history and collection jobs use (set by TokenDao(AppDatabase)).
    /** The database (the same as owner). */
    public Object database;
    /** Deletes records one by one. */
    public Object deletionAdapter;
    /** Deletes every record. */
    public Object deleteAllStatement;
    /** Deletes the expired records. */
    public Object deleteExpiredStatement;

    /**
     * Each InstallationToken field goes into one slot, so buildInstallationToken can rebuild an
     * equal token; setRegistrationStatus may replace the status in between.
     */
    public TokenDao(InstallationToken installationToken) {
        this.owner = installationToken.id;
        this.status = installationToken.registrationStatus;
        this.content = installationToken.authToken;
        this.params = installationToken.refreshToken;
        this.expiry = installationToken.expiresInSecs;
        this.created = installationToken.tokenCreationEpochInSecs;
        this.delegate = installationToken.errorMessage;
    }

    // Sets up the layout params of a tooltip window.
    public TokenDao(Context context) {
        this.params = new WindowManager.LayoutParams();
        this.expiry = new Rect();
        this.created = new int[2];
        this.delegate = new int[2];
        this.owner = context;
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.status = view;
        // The message TextView inside the inflated tooltip layout, kept so its text can be set
        // without searching the view again.
        this.content = (TextView) view.findViewById(R.id.message);
        ((WindowManager.LayoutParams) this.params).setTitle(TokenDao.class.getSimpleName());
        ((WindowManager.LayoutParams) this.params).packageName = ((Context) this.owner).getPackageName();
        Object layoutParams = this.params;
        ((WindowManager.LayoutParams) layoutParams).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) layoutParams).width = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) layoutParams).height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) layoutParams).format = PixelFormat.TRANSLUCENT;
        ((WindowManager.LayoutParams) layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) layoutParams).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * All helpers share one database: TokenUpdateAdapter for insertTokenAndGetId, insert adapter
     * variant 0 for insertToken, variant 1 for insertAll and insertPendingToken, and
     * TokenStatement variants 0 to 2.
     */
    public TokenDao(AppDatabase database) {
        this.owner = database;
        this.status = new TokenUpdateAdapter(this, database, 7);
        this.content = new TokenEntityInsertAdapter(database, 0);
        this.params = new TokenEntityInsertAdapter(database, 1);
        this.expiry = new TokenStatement(database, 0);
        this.created = new TokenStatement(database, 1);
        this.delegate = new TokenStatement(database, 2);
        this.database = database;
        this.deletionAdapter = new workdata.TokenDeleteAdapter(database);
        // These are aliases of expiry and created, not new statements, so each name reaches the
        // same compiled statement.
        this.deleteAllStatement = this.expiry;
        this.deleteExpiredStatement = this.created;
    }

    /**
     * Only classes present as unqualified keys in the direct non-set set pass; any other class
     * raises DependencyException before the runtime is asked. For example, a component that
     * publishes any event has Publisher in that set, so get(Publisher.class) passes.
     */
    @Override
    public final Object get(Class cls) {
        if (((Set) (this.owner)).contains(Qualified.unqualified(cls))) {
            Object component = ((ComponentContainer) (this.delegate)).get(cls);
            if (!cls.equals(Publisher.class)) {
                return component;
            } else {
                // The publisher is handed on as the container gives it.
                Publisher marker = (Publisher) (component);
                return marker;
            }
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", cls));
        }
    }

    /**
     * Same check as get(Class), but for a qualified key, so a qualifier must match the declared
     * one exactly.
     */
    @Override
    public final Object get(Qualified dependencyKey) {
        if (((Set) (this.owner)).contains(dependencyKey)) {
            return ((ComponentContainer) (this.delegate)).get(dependencyKey);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", dependencyKey));
        }
    }

    /**
     * The class becomes an unqualified key, so it matches only deferred dependencies declared
     * without a qualifier.
     */
    public final Deferred getDeferred(Class cls) {
        return this.getDeferred(Qualified.unqualified(cls));
    }

    @Override
    public final Provider getProvider(Class cls) {
        return this.getProvider(Qualified.unqualified(cls));
    }

    @Override
    public final Deferred getDeferred(Qualified dependencyKey) {
        // Deferred keys come from content, which holds every deferred dependency, set or not.
        if (((Set) (this.content)).contains(dependencyKey)) {
            return ((ComponentContainer) (this.delegate)).getDeferred(dependencyKey);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", dependencyKey));
        }
    }

    @Override
    public final Provider getProvider(Qualified dependencyKey) {
        // Direct and deferred dependencies are not in this set, so asking for a Provider of a
        // directly injected key throws.
        if (((Set) (this.status)).contains(dependencyKey)) {
            return ((ComponentContainer) (this.delegate)).getProvider(dependencyKey);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", dependencyKey));
        }
    }

    @Override
    public final Set setOf(Qualified dependencyKey) {
        // Accepts only direct dependencies that were declared as sets.
        if (((Set) (this.params)).contains(dependencyKey)) {
            return ((ComponentContainer) (this.delegate)).setOf(dependencyKey);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", dependencyKey));
        }
    }

    @Override
    public final Provider setOfProvider(Qualified dependencyKey) {
        // Accepts only set dependencies that are neither direct nor deferred.
        if (((Set) (this.expiry)).contains(dependencyKey)) {
            return ((ComponentContainer) (this.delegate)).setOfProvider(dependencyKey);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", dependencyKey));
        }
    }

    /**
     * Only registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; id, both
     * tokens and the error message may stay null. For example, with status and expiry both null,
     * the message is "Missing required properties: registrationStatus expiresInSecs".
     */
    public final InstallationToken buildInstallationToken() {
        String missingInfo = "";
        if ((RegistrationStatus) (this.status) == null) {
            missingInfo = missingInfo + " registrationStatus";
        }
        if ((Long) this.expiry == null) {
            missingInfo = missingInfo + " expiresInSecs";
        }
        if ((Long) this.created == null) {
            missingInfo = MessageFormatter.concat(missingInfo, " tokenCreationEpochInSecs");
        }
        // An empty string means every required field is set.
        if (missingInfo.isEmpty()) {
            InstallationToken installationToken = new InstallationToken(
                    (String) this.owner,
                    (RegistrationStatus) this.status,
                    (String) this.content,
                    (String) this.params,
                    (Long) this.expiry,
                    (Long) this.created,
                    (String) this.delegate
            );
            return installationToken;
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missingInfo));
        }
    }

    /**
     * Inserts one record through insert adapter variant 0, which binds only the row id. Room's
     * assertNotMainThread throws on the main thread unless the database allows main-thread
     * queries.
     */
    public final void insertToken(TransferRecord token) {
        ((RoomDatabase) this.owner).beginTransaction();
        ((RoomDatabase) this.owner).assertNotMainThread();
        try {
            TokenEntityInsertAdapter insertionAdapter = (TokenEntityInsertAdapter) this.content;
            SupportSQLiteStatement sqlStatement = insertionAdapter.acquire();
            // The inner finally returns the statement to the adapter even if execute throws; a
            // throw also skips setTransactionSuccessful, so endTransaction rolls the insert back.
            try {
                insertionAdapter.bind(sqlStatement, token);
                sqlStatement.execute();
            } finally {
                insertionAdapter.release(sqlStatement);
            }
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
        }
    }

    // Sorts the declared dependencies by injection kind and whether they ask for a set.
    public TokenDao(Component definition, ComponentRuntime runtime) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        // Sorts each dependency into one set. Direct ones go to params if they are sets, otherwise
        // to owner; deferred ones go to content whether or not they are sets, because isDeferred
        // is checked before isSet; the rest go to expiry if they are sets, otherwise to status.
        // For example, a deferred set dependency lands only in content.
        for (Dependency componentDependency : (Set<Dependency>) definition.getDependencies()) {
            boolean isSet = componentDependency.isSet();
            Qualified key = componentDependency.getInterface();
            if (componentDependency.isDirectInjection()) {
                if (isSet) {
                    hashSet4.add(key);
                } else {
                    hashSet.add(key);
                }
            } else if (componentDependency.isDeferred()) {
                hashSet3.add(key);
            } else if (isSet) {
                hashSet5.add(key);
            } else {
                hashSet2.add(key);
            }
        }
        Set publishedTypes = definition.getPublishedEvents();
        // A component that publishes any event may ask for a Publisher through get, even though it
        // never declared one.
        if (!publishedTypes.isEmpty()) {
            hashSet.add(Qualified.unqualified(Publisher.class));
        }
        // The sets are wrapped as unmodifiable, so code holding them cannot widen the allowed keys
        // later.
        this.owner = Collections.unmodifiableSet(hashSet);
        this.status = Collections.unmodifiableSet(hashSet2);
        this.content = Collections.unmodifiableSet(hashSet3);
        this.params = Collections.unmodifiableSet(hashSet4);
        this.expiry = Collections.unmodifiableSet(hashSet5);
        this.created = publishedTypes;
        this.delegate = runtime;
    }

    /**
     * Builds a query from StringDecoder text and wraps it in a BackgroundTask.
     * CoroutinesRoom.createFlow re-runs that task whenever a listed table changes. Passing false
     * means the task runs outside a transaction.
     */
    public final Flow createTokenFlow() {
        StringDecoder.decode("", "");
        String sql = StringDecoder.decode("", "");
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = FeedbackHelper.acquireStatement(0, sql);
        RoomDatabase database = (RoomDatabase) this.owner;
        String[] tables = {StringDecoder.decode("", "")};
        BackgroundTask task = new BackgroundTask(0, this, query);
        // Throws a NullPointerException naming "db" if the database slot is null, before any flow
        // is created.
        Intrinsics.checkNotNull(database, "db");
        return CoroutinesRoom.createFlow(database, false, tables, task);
    }

    /**
     * Like insertToken, but it uses the TokenUpdateAdapter and executeInsert. The result is the
     * new row id, or -1 when SQLite inserted no row.
     */
    public final long insertTokenAndGetId(TransferRecord token) {
        long insertedId;
        ((RoomDatabase) this.owner).beginTransaction();
        ((RoomDatabase) this.owner).assertNotMainThread();
        try {
            TokenUpdateAdapter insertionAdapter = (TokenUpdateAdapter) this.status;
            SupportSQLiteStatement sqlStatement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(sqlStatement, token);
                // The id is kept before commit and returned only after endTransaction has
                // finished.
                insertedId = sqlStatement.executeInsert();
            } finally {
                insertionAdapter.release(sqlStatement);
            }
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
        }
        return insertedId;
    }

    public final Set setOf(Class cls) {
        return this.setOf(Qualified.unqualified(cls));
    }

    /**
     * Rejects null, so a status set here always passes the registrationStatus check in
     * buildInstallationToken.
     */
    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.status = registrationStatus;
        }
    }

    /**
     * EntityInsertionAdapter.insert binds and executes each record on one statement, using the
     * variant 1 adapter that binds all fields. An empty list commits an empty transaction.
     */
    public final void insertAll(List transfers) {
        ((RoomDatabase) this.owner).beginTransaction();
        ((RoomDatabase) this.owner).assertNotMainThread();
        try {
            ((EntityInsertionAdapter) this.params).insert(transfers);
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
        }
    }

    /**
     * Same steps as insertToken, but it uses the variant 1 adapter, so all twenty arguments are
     * bound instead of the row id alone.
     */
    public final void insertPendingToken(TransferRecord token) {
        ((RoomDatabase) this.owner).beginTransaction();
        ((RoomDatabase) this.owner).assertNotMainThread();
        try {
            TokenEntityInsertAdapter insertionAdapter = (TokenEntityInsertAdapter) this.params;
            SupportSQLiteStatement sqlStatement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(sqlStatement, token);
                sqlStatement.execute();
            } finally {
                insertionAdapter.release(sqlStatement);
            }
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
        }
    }
}
