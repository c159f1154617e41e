/*
 * Collects stand-alone helpers that share a few mutable properties of the object rather than any
 * pipeline: images are sampled and decoded, RecyclerView scrollbars are measured, the clipboard is
 * read and written, SVG-style path strings are parsed into nodes, ConstraintLayout widgets are
 * grouped, and emoji font metadata is located inside a mapped font file. Error handling funnels
 * through logError, which picks reportError when application is set and goes straight to
 * Crashlytics otherwise. isInstantApp2 caches its answer in instantAppCache keyed on the
 * appContext property. Image decoding needs a bounds pass, then calculateInSampleSize, then a full
 * decode. Every state returned by resolveThreadContext must be handed back to restoreThreadContext
 * with the same context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.misc

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.core.provider.FontRequest
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import checks.Checks
import com.google.android.gms.common.util.PlatformVersion
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.Guideline
import coroutine.BooleanBox
import coroutine.CompletionWrapper
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.SupervisorJob
import androidx.core.util.Preconditions
import coroutinecontext.FoldFunctions
import kotlin.coroutines.CoroutineContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import strings.StringDecoder
import kotlinx.coroutines.MainCoroutineDispatcher
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.flatbuffer.MetadataList
import feedback.ResultCallback
import feedback.RetryingResultCallback
import format.MessageFormatter
import hashing.Md5Utils
import reporting.LogReporter
import kotlin.Pair
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.OrientationHelper
import state.NullSafeBox
import common.StringUtil
import app.support.SupportUtils
import kotlinx.coroutines.Dispatchers
import threading.LanguageListItem
import threading.ThreadStateArray
import app.translate.TranslateClient
import unnamed.DispatchRunnable
import util.CallbackRunnable
import androidx.core.graphics.PathParser
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup


import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale

/**
 * Only isInstantApp2 is synchronized; the other mutable properties of this object are read and
 * written without any locking.
 */
object AppUtils
{
    // Picks the power-of-two downscale factor for BitmapFactory. For a 4000x3000 image and reqSize
    // 1000 the halves are 2000 and 1500; factor 1 passes both tests and doubles to 2, then 1000
    // passes but 750 fails, so 2 is returned and the decode comes out at 2000x1500.
    fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int
    {
        StringDecoder.decode("", "")
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        // A factor of 1 means no downscaling, which is the result whenever both sides already fit
        // within reqSize.
        var inSampleSize = 1
        // Downscaling is considered when either side is larger, but the loop below still requires
        // both halved sides to stay at or above reqSize, so the shorter side limits the factor.
        if (height > reqSize || width > reqSize) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // halves at least as large as the requested size.
            while (halfHeight / inSampleSize >= reqSize && halfWidth / inSampleSize >= reqSize) {
                inSampleSize *= 2 //2, 2*2, 2*2*2, 2*2*2*2
            }
        }
        return inSampleSize
    }

    // Compares only the shape of two node arrays, meaning node count, each node's command type and
    // each node's parameter count, and never the parameter values; a null on either side,
    // including both, gives false.
    fun pathsMatch(nodes1: Array<PathParser.PathDataNode>?, nodes2: Array<PathParser.PathDataNode>?): Boolean
    {
        if ((nodes1 == null) || (nodes2 == null)) {
            return false
        }
        if (nodes1.size != nodes2.size) {
            return false
        }
        for (i in nodes1.indices) {
            if ((nodes1[i].type != nodes2[i].type) || (nodes1[i].params!!.size != nodes2[i].params!!.size)) {
                return false
            }
        }
        return true
    }

    // Writes the bitmap as a JPEG at quality 100; IOExceptions are logged through logError instead
    // of being thrown, so the caller gets no signal that the file was not written.
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File?)
    {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        var out: FileOutputStream? = null
        try
        {
            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        catch (e: IOException)
        {
            logError(StringDecoder.decode("", ""), e)
        }
        finally
        {
            // Closing sits in its own try so a failure while closing is logged separately and does
            // not hide an error from the write above.
            try
            {
                out?.close()
            }
            catch (e: IOException)
            {
                logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    // Decodes an image from a content URI string in two passes so that a large source never has to
    // be loaded at full size. A failure to open the URI propagates as IOException, while an
    // OutOfMemoryError in either pass is logged and turns into a null result.
    @Throws(IOException::class)
    @JvmStatic
    fun decodeSampledBitmap(context: Context, path: String, reqSize: Int): Bitmap?
    {
        var bmp: Bitmap? = null
        // First decode with inJustDecodeBounds=true to check dimensions
        val `is` = context.contentResolver?.openInputStream(Uri.parse(path))
        val options = BitmapFactory.Options()
        try
        {
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight in options, which calculateInSampleSize reads next.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(`is`, null, options)
        }
        catch (e: OutOfMemoryError)
        {
            logError(StringDecoder.decode("", ""), e)
            return null
        }
        finally
        {
            `is`?.close()
        }

        // A second stream is opened because the first one has been consumed by the bounds pass and
        // closed in its finally block.
        val `is2` = context.contentResolver?.openInputStream(Uri.parse(path))
        try
        {
            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqSize)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // The same options object is reused, so the decode uses the sample size just computed;
            // the result can be null if the stream cannot be decoded.
            bmp = BitmapFactory.decodeStream(`is2`, null, options)

            val logTag = StringDecoder.decode("", "")
            // The same size report goes both to the chunked support log and to LogReporter, which
            // also receives the context.
            SupportUtils.logChunked(
                logTag,
                "[OCR]: compressed image: inSampleSize = " + options.inSampleSize + ", width = " + bmp?.width +
                    ", height = " + bmp?.height + ", size = " + bmp?.byteCount
            )

            val content = "[OCR]: compressed image: inSampleSize = " + options.inSampleSize + ", width = " +
                bmp?.width + ", height = " + bmp?.height + ", size = " + bmp?.byteCount
            LogReporter.report(context, content)
        }
        catch (e: OutOfMemoryError)
        {
            logError(StringDecoder.decode("", ""), e)
            return null
        }
        finally
        {
            `is2`?.close()
        }
        return bmp
    }

    // Returns the scrollbar thumb length in the same units as computeScrollOffset and
    // computeScrollRange. Without smooth scrolling it counts the items spanned, so positions 3 and
    // 7 give 5; with it, it is the pixel span from the start of startChild to the end of endChild,
    // clamped to the total space. Any missing child or empty adapter gives 0.
    fun computeScrollExtent(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int
    {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null)
        {
            if (!smoothScrollbarEnabled)
            {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            }
            val extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            return Math.min(orientation.getTotalSpace(), extend)
        }
        return 0
    }

    // Returns how far the content has scrolled. With 50 items and visible positions 10 to 14,
    // itemsBefore is 10, or 50-14-1 = 35 when the layout is reversed. In smooth mode that count is
    // multiplied by the average laid-out item size and corrected by how far startChild sticks out
    // before the padding: 500 px over 5 items is 100 px each, so 10 items give 1000, plus 30 if
    // startChild starts 30 px above the padding, rounding to 1030.
    fun computeScrollOffset(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int
    {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null)
        {
            val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // In a reversed layout the items that count as before the viewport are those after the
            // highest visible position, so the count is taken from the end of the adapter.
            val itemsBefore = if (reverseLayout)
            {
                Math.max(0, state.getItemCount() - maxPosition - 1)
            }
            else
            {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbarEnabled)
            {
                return itemsBefore
            }
            // The absolute value keeps the area positive whichever way the start and end children
            // are ordered on screen.
            val laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
            val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            return Math.round(
                itemsBefore * (laidOutArea.toFloat() / itemRange) +
                    (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild))
            )
        }
        return 0
    }

    // Returns the full scrollable length: the item count when smooth scrolling is off, otherwise
    // the average item size times the item count, so 500 px over 5 visible items with 50 items
    // gives 5000. The float result is truncated toward zero by toInt.
    fun computeScrollRange(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int
    {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null)
        {
            if (!smoothScrollbarEnabled)
            {
                return state.getItemCount()
            }
            val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            val laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            return (laidOutArea.toFloat() / laidOutRange * state.getItemCount()).toInt()
        }
        return 0
    }

    // Puts plain text on the primary clip; any Throwable, including a failed cast of the service,
    // is caught and logged, so a failure simply leaves the clipboard unchanged.
    @JvmStatic
    fun copyToClipboard(context: Context, text: String)
    {
        try
        {
            val clipboard = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
            val clip = ClipData.newPlainText(StringDecoder.decode("", ""), text)
            clipboard.setPrimaryClip(clip)
        }
        catch (t: Throwable)
        {
            logError(StringDecoder.decode("", ""), t)
        }
    }

    // Builds an emoji font configuration from a system font provider, or returns null when no such
    // provider exists or its package cannot be found. The helper is chosen by API level because
    // reading signing signatures differs from API 28 on.
    fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig?
    {
        val helper: DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper_API19()
        val packageManager = context.packageManager
        // checkNotNull throws a NullPointerException carrying this message when the context has no
        // package manager.
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // Take the first provider that belongs to a system application
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0))
        {
            val info = resolveInfo.providerInfo
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so providers from user-installed apps
            // are passed over even if they answer the intent.
            if (info != null && info.applicationInfo != null && (info.applicationInfo.flags and 1) == 1)
            {
                providerInfo = info
                break
            }
        }
        val fontRequest: FontRequest? = if (providerInfo != null)
        {
            try
            {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                val signatures = helper.getSigningSignatures(packageManager, packageName)
                val certificates = ArrayList<ByteArray>()
                // Every signature of the provider package is kept, so a provider signed with
                // several certificates is described by all of them.
                for (signature in signatures)
                {
                    certificates.add(signature.toByteArray())
                }
                // The certificates form a single set wrapped in a one-element list, so FontRequest
                // gets exactly one group of acceptable certificates for this provider.
                FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(certificates))
            }
            catch (e: PackageManager.NameNotFoundException)
            {
                // A missing package is logged at the assert level under the emoji library's tag
                // and produces a null request, which makes the method return null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }
        else
        {
            null
        }
        return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
    }

    // Permission check + OP check for code compatibility
    fun checkPermissionAndOp(context: Context, permission: String): Int
    {
        // The pid and uid of this process are used, so the check is always about this app's own
        // grant and not about a calling app.
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = context.packageName
        val permissionCheck: Int = context.checkPermission(permission, pid, uid)
        // A runtime denial returns -1 at once, which is the value of
        // PackageManager.PERMISSION_DENIED, without consulting app ops.
        if (permissionCheck == PackageManager.PERMISSION_DENIED)
        {
            return -1
        }
        // When the permission has no app op, the plain permission result, which here can only be
        // granted, is returned.
        val opName = AppOpsManagerCompat.permissionToOp(permission)
            ?: // in case permission doesn't have an associated app op
            return permissionCheck
        // A null package name falls back to the first package registered for the uid, and a uid
        // with no packages is denied.
        if (packageName == null)
        {
            val packageNames = context.packageManager.getPackagesForUid(uid)
            if (packageNames == null || packageNames.size <= 0)
            {
                return PackageManager.PERMISSION_DENIED
            }
            packageName = packageNames[0]
        }
        val opMode: Int
        // The first branch runs only when the resolved package is the context's own; a package
        // taken from getPackagesForUid after a null context package fails the equals test and goes
        // to the proxy note below.
        opMode = if (Process.myUid() == uid && ObjectsCompat.equals(context.packageName, packageName))
        {
            // From API 29 checkOpNoThrow is used, which reads the mode without recording it; the
            // op must be allowed both for the calling uid and for this process's own op package.
            if (Build.VERSION.SDK_INT >= 29)
            {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                var mode = appOpsManager.checkOpNoThrow(opName, Binder.getCallingUid(), packageName)
                if (mode == AppOpsManager.MODE_ALLOWED)
                {
                    // Also check the op for this process's own package
                    mode = appOpsManager.checkOpNoThrow(opName, uid, context.opPackageName)
                }
                mode
            }
            else
            {
                // If it's legacy, use the plain Op check
                val appOpsManager = ContextCompat.getSystemService(context, AppOpsManager::class.java)
                // Before API 29 noteProxyOpNoThrow is used, which records the op as well as
                // returning its mode.
                appOpsManager!!.noteProxyOpNoThrow(opName, packageName)
            }
        }
        else
        {
            val appOpsManager = ContextCompat.getSystemService(context, AppOpsManager::class.java)
            appOpsManager!!.noteProxyOpNoThrow(opName, packageName)
        }
        // Any mode other than MODE_ALLOWED, such as ignored or default, maps to
        // PERMISSION_DENIED_APP_OP, so callers see three possible results: granted, denied, or
        // denied by app op.
        return if (opMode != AppOpsManager.MODE_ALLOWED)
        {
            androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP
        }
        else
        {
            PackageManager.PERMISSION_GRANTED
        }
    }

    // Registers the current device as an ads test device by hashing its ANDROID_ID with Md5Utils
    // and uppercasing the hash, then installing a request configuration whose test device list
    // holds only that one id.
    @JvmStatic
    fun setTestDeviceFromAndroidId(context: Context)
    {
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        val md5Hash = Md5Utils.getMD5(androidId)
        val upperMD5Hash = md5Hash.uppercase(Locale.getDefault())
        val testDeviceIds = listOf(upperMD5Hash)
        val requestTestDeviceIds = ArrayList<String>()
        requestTestDeviceIds.clear()
        requestTestDeviceIds.addAll(testDeviceIds)
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(requestTestDeviceIds).build()
        )
    }

    // Logs a throwable locally with a prefix chosen by its kind, Error, Exception or other
    // Throwable, and then reports it. Only when application has been set does the report go
    // through reportError, which also sends the text to LogReporter and attaches the tag to the
    // crash report; otherwise Crashlytics receives the throwable without the tag.
    @JvmStatic
    fun logError(tag: String, t: Throwable)
    {
        t.printStackTrace()
        if (t is Error)
        {
            SupportUtils.logBeta("Error : " + tag + " " + t)
        }
        else if (t is Exception)
        {
            SupportUtils.logBeta("Exception : " + tag + " " + t)
        }
        else
        {
            SupportUtils.logBeta("Throwable : " + tag + " " + t)
        }
        // The property is read once into a local so the null test and the call see the same value
        // even if another thread changes application meanwhile.
        val localApp = application
        if (localApp != null)
        {
            reportError(localApp, t, tag)
        }
        else
        {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    // Sends "tag throwable" to LogReporter and records the throwable as a non-fatal in
    // Crashlytics. The log line is written before recordException so that it is part of the logs
    // captured with that report; a null context is passed on to LogReporter unchanged.
    @JvmStatic
    fun reportError(context: Context?, t: Throwable, tag: String)
    {
        val content = tag + " " + t
        LogReporter.report(context, content)
        // Add the tag as a log line to the crash report
        FirebaseCrashlytics.getInstance().log("TAG = " + tag)
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    // Returns the SHA-1 digest, 20 bytes, of a package's signature, or null when the package
    // reports no signatures or more than one. Up to two attempts are made to obtain the digest,
    // and a NoSuchAlgorithmException on both leaves it null, which also returns null.
    fun getSignatureSha1(context: Context, packageName: String): ByteArray?
    {
        val signatureResult = PackageManagerHelper.getInstance(context)
            .getPackageInfo(PackageManager.GET_SIGNATURES, packageName)
        return if (signatureResult.signatures == null || signatureResult.signatures!!.size != 1)
        {
            null
        }
        else
        {
            var messageDigest: MessageDigest? = null
            for (i in 0..1)
            {
                try
                {
                    messageDigest = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null)
                    {
                        break
                    }
                }
                catch (e: NoSuchAlgorithmException)
                {
                }
            }

            if (messageDigest == null)
            {
                null
            }
            else
            {
                messageDigest!!.digest(signatureResult.signatures!![0].toByteArray())
            }
        }
    }

    // Holds the last answer of isInstantApp2; it is only trusted while appContext is still the
    // same application context that produced it.
    var instantAppCache: Boolean? = null

    // Answers from the cache only when the stored appContext is the very same object as this
    // context's application context, so a different application context forces a fresh check. From
    // API 26 the package manager answers directly; below that, the presence of the instant apps
    // runtime class in the class loader decides. The check also overwrites the shared appContext
    // property.
    @Synchronized
    fun isInstantApp2(context: Context): Boolean
    {
        val appContext = context.applicationContext
        if (AppUtils.appContext != null && instantAppCache != null && AppUtils.appContext === appContext)
        {
            return instantAppCache!!
        }
        instantAppCache = null
        if (PlatformVersion.isAtLeastO())
        {
            instantAppCache = appContext.packageManager.isInstantApp
        }
        else
        {
            var foundCls = false
            try
            {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                foundCls = true
            }
            catch (e: ClassNotFoundException)
            {
            }
            instantAppCache = foundCls
        }
        AppUtils.appContext = appContext
        return instantAppCache!!
    }

    // Finds a cursor column by name, also accepting the backtick-quoted name, and throws
    // IllegalArgumentException listing the available columns when none matches.
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String?): Int
    {
        var index = cursor.getColumnIndex(name)
        if (index >= 0)
        {
            return index
        }
        // Retry with the backtick-quoted name
        index = cursor.getColumnIndex("`$name`")
        if (index >= 0)
        {
            return index
        }
        var found = false
        // On API 25 and lower, a column name may carry a table prefix, so "id" also matches "t.id"
        // by its ".id" suffix, or "`t.id`" by a leading backtick plus the "id`" suffix; the length
        // test skips names too short to hold such a prefix.
        if (Build.VERSION.SDK_INT <= 25 && name!!.length != 0)
        {
            val columnNames = cursor.columnNames
            val suffix = "." + name
            val backtickedSuffix = "$name`"
            var i = 0
            for (columnName in columnNames)
            {
                // The index is captured before the increment so that index ends up as the
                // zero-based position of the matched column.
                val prevIndex = i
                i++
                // we add 2 for the dot & backtick
                if (columnName!!.length >= name.length + 2)
                {
                    if (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(backtickedSuffix)
                    )
                    {
                        found = true
                        index = prevIndex
                        break
                    }
                }
            }
        }
        if (found)
        {
            return index
        }
        val availableColumns: String
        availableColumns = try
        {
            // The column names are joined with ", " for the message.
            cursor.columnNames.joinToString()
        }
        catch (e: Exception)
        {
            // don't fail while collecting the column names. We are already crashing.
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException(
            "column '" + name + "' does not exist. Available columns: " + availableColumns
        )
    }

    // Returns the lifecycle's single coroutine scope, creating it on first use with a
    // SupervisorJob on the immediate main dispatcher, so one failed child does not cancel its
    // siblings. Creation is lock-free: a thread that loses the race throws away its own scope and
    // loops to return the one that was stored first.
    @JvmStatic
    fun getLifecycleScope(lifecycleOwner: LifecycleOwner): LifecycleCoroutineScope
    {
        val lifecycle = lifecycleOwner.lifecycle
        var scope: LifecycleCoroutineScopeImpl
        while (true)
        {
            val scopeRef = lifecycle.internalScopeRef
            val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null)
            {
                return existing
            }
            scope = LifecycleCoroutineScopeImpl(
                lifecycle,
                SupervisorJob().plus((Dispatchers.Main as MainCoroutineDispatcher).immediate)
            )
            // Store the new scope unless another thread stored one first
            var stored = false
            // compareAndSet is retried only while the reference is still empty; once any scope is
            // present the inner loop exits and the outer loop returns that scope.
            while (true)
            {
                if (scopeRef.compareAndSet(null, scope))
                {
                    stored = true
                    break
                }
                if (scopeRef.get() != null)
                {
                    break
                }
            }
            if (stored)
            {
                break
            }
        }
        // Only the thread whose scope was stored reaches register, so the lifecycle observer is
        // added once per scope.
        scope.register()
        return scope
    }

    fun loadDrawable(context: Context?, resId: Int): Drawable?
    {
        // A null context throws a NullPointerException here rather than returning null.
        return ResourceManagerInternal.get().getDrawable(context!!, resId)
    }

    // When set, logError routes reports through reportError so their tags reach the crash report.
    var application: Application? = null

    var currentActivity: Activity? = null

    // Used by isInstantApp2 as the key of its cache and overwritten by it on every fresh check.
    var appContext: Context? = null

    // Returns a new array of newLength holding the leading values of a; when newLength is larger
    // the extra slots stay 0, so [1,2,3] with 5 gives [1,2,3,0,0] and with 2 gives [1,2]. A
    // negative length throws IllegalArgumentException.
    fun truncateFloats(
        a: FloatArray, newLength: Int
    ): FloatArray
    {
        if (newLength < 0)
        {
            throw IllegalArgumentException()
        }
        val originalLength = a.size
        if (originalLength < 0)
        {
            throw ArrayIndexOutOfBoundsException()
        }
        val copyLength = newLength - 0
        val demandedLength = originalLength - 0
        val newArray = FloatArray(copyLength)
        System.arraycopy(
            a, 0, newArray, 0, minOf(copyLength, demandedLength)
        )
        return newArray
    }

    // Splits path data into one node per command letter, with the numbers that follow it. For
    // "M1,2L3-4z" the tokens are "M1,2" giving M [1,2], then "L3-4" giving L [3,-4]; the outer
    // loop then stops with only "z" left, which the check after the loop adds as a node with no
    // numbers. A null string gives null.
    fun parsePathData(s: String?): Array<PathParser.PathDataNode>?
    {
        if (null == s)
        {
            return null
        }
        var start = 0
        var end = 1
        var floatsTemp: FloatArray
        // Number of floats parsed for the current command
        var count = 0
        val list = ArrayList<PathParser.PathDataNode>()
        while (end < s.length)
        {
            // Find the next command character. 'e' and 'E' are not path commands,
            // they belong to numbers in scientific notation.
            while (end < s.length)
            {
                val c = s[end]
                // Each product of differences is zero or negative only when c lies between the two
                // letters inclusive, so this tests for an ASCII letter in either case.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E')
                {
                    break
                }
                end++
            }
            // Get the trimmed token, for example " 1,2,3,4 " => "1,2,3,4".
            val trimmedLowerCaseData =
                s.substring(start, end).trim { it <= ' ' }
            // A token that is only whitespace, as before a leading command in " M1,2", is dropped
            // and produces no node.
            if (trimmedLowerCaseData.isNotEmpty())
            {
                if (trimmedLowerCaseData[0] != 'z' && trimmedLowerCaseData[0] != 'Z')
                {
                    try
                    {
                        // The token length is an upper bound on the number of values, since every
                        // number takes at least one character.
                        val results = FloatArray(trimmedLowerCaseData.length)
                        val length = trimmedLowerCaseData.length
                        var numberStart = 1 // Starting position after skipping the command.
                        var breakPoint = false
                        // Each pass reads one number. In "L3-4" the first pass stops at the '-' at
                        // index 2 and parses "3"; because that '-' is not skipped, the next pass
                        // starts on it and parses "-4". In "L.5.5" the second dot ends the first
                        // number, giving 0.5 and 0.5, and in "L1e-3" the '-' right after 'e' stays
                        // inside the number.
                        while (numberStart < length)
                        {
                            // Look for ' ', ',', '.' or '-' from numberStart.
                            var endWithNegOrDot = false
                            var seenDot = false
                            var isExponential = false
                            var currentIndex = numberStart
                            while (currentIndex < trimmedLowerCaseData.length)
                            {
                                val currentChar = trimmedLowerCaseData[currentIndex]
                                if (currentChar == ' ')
                                {
                                    breakPoint = true
                                    isExponential = false
                                }
                                else if (currentChar == 'E' || currentChar == 'e')
                                {
                                    isExponential = true
                                }
                                else
                                {
                                    when (currentChar)
                                    {
                                        ',' -> breakPoint = true
                                        '-' ->
                                            // The negative sign following a 'e' or 'E' is not a separator.
                                            if (currentIndex != numberStart && !isExponential)
                                            {
                                                endWithNegOrDot = true
                                                breakPoint = true
                                            }

                                        '.' ->
                                            if (!seenDot)
                                            {
                                                seenDot = true
                                            }
                                            else
                                            {
                                                // This is the second dot, and it is considered as a separator.
                                                endWithNegOrDot = true
                                                breakPoint = true
                                            }
                                    }
                                    // Every character other than a space or an exponent letter
                                    // clears the flag, so only a '-' directly after 'e' or 'E' is
                                    // treated as an exponent sign.
                                    isExponential = false
                                }
                                if (breakPoint)
                                {
                                    break
                                }
                                currentIndex++
                            }
                            // Adjacent separators, as in "1, 2", leave an empty span that yields
                            // no value.
                            if (numberStart < currentIndex)
                            {
                                results[count] = trimmedLowerCaseData.substring(numberStart, currentIndex).toFloat()
                                count++
                            }
                            // Keep the '-' or '.' sign with the next number.
                            if (!endWithNegOrDot)
                            {
                                currentIndex++
                            }
                            numberStart = currentIndex
                            breakPoint = false
                        }
                        // The result is trimmed to the values actually parsed, so the node
                        // receives exactly count floats.
                        floatsTemp = truncateFloats(results, count)
                    }
                    catch (e: NumberFormatException)
                    {
                        // The error message quotes the whole command token that failed, not just
                        // the bad number.
                        throw RuntimeException(
                            MessageFormatter.concat("error in parsing \"", trimmedLowerCaseData, "\""),
                            e
                        )
                    }
                }
                else
                {
                    floatsTemp = FloatArray(0)
                }
                list.add(PathNodes.create(trimmedLowerCaseData[0], floatsTemp))
            }
            // The value count is reset before the next token, since results is rebuilt for each
            // command.
            count = 0
            start = end
            end++
        }
        // The end of the loop leaves the last command character
        // if there is any ("Z...z" or "ML").
        if (end - start == 1 && start < s.length)
        {
            floatsTemp = FloatArray(0)
            list.add(PathNodes.create(s[start], floatsTemp))
        }
        return list.toTypedArray()
    }

    // Returns null for null input, otherwise a Path built from the parsed nodes. Errors raised
    // while parsing the string propagate from parsePathData unchanged, while errors raised while
    // building the path are rewrapped with the whole path data in the message.
    fun createPathFromPathData(pathData: String?): Path?
    {
        val path = Path()
        val nodes = parsePathData(pathData)
        if (nodes != null)
        {
            try
            {
                PathParser.PathDataNode.nodesToPath(nodes, path)
                return path
            }
            catch (e: RuntimeException)
            {
                throw RuntimeException(StringUtil.concat("Error in parsing ", pathData), e)
            }
        }
        return null
    }

    // Returns a new array with each node duplicated through PathNodes.copy, so changing the copy's
    // nodes leaves the source array's nodes as they were; null gives null.
    fun deepCopyNodes(source: Array<PathParser.PathDataNode>?): Array<PathParser.PathDataNode>?
    {
        if (null == source)
        {
            return null
        }
        val copy: Array<PathParser.PathDataNode> = Array(source.size)
        {
            PathNodes.copy(source[it])
        }
        return copy
    }

    // Places a widget into a WidgetGroup for one orientation, 0 for horizontal and otherwise
    // vertical, and returns the group used. A widget already in another group merges typedGroup
    // into that group, and one already in typedGroup returns at once. Without a group, a container
    // borrows a child's group id, or a new group is created. A newly added widget then records the
    // group id and walks its anchors.
    fun updateConstraintAnchor(
        widget: ConstraintWidget?,
        orientation: Int,
        group: ArrayList<WidgetGroup?>,
        typedGroup: WidgetGroup?
    ): WidgetGroup?
    {
        var typedGroup = typedGroup
        var group_inner: WidgetGroup?

        var groupIdInnerTemp = widget!!.verticalGroup
        if (orientation == 0)
        {
            groupIdInnerTemp = widget.horizontalGroup
        }
        val groupIdInner = groupIdInnerTemp
        // A group id of -1 means the widget belongs to no group yet for this orientation.
        if (groupIdInner != -1 && (typedGroup == null || groupIdInner != typedGroup.id))
        {
            for (i in 0 until group.size)
            {
                group_inner = group[i]
                if (group_inner!!.id == groupIdInner)
                {
                    // Merging moves all of typedGroup's widgets into the widget's existing group
                    // and drops typedGroup from the list, so the two groups become one.
                    if (typedGroup != null)
                    {
                        // replace current -> group_inner
                        typedGroup.moveTo(orientation, group_inner)
                        group.remove(typedGroup)
                    }
                    typedGroup = group_inner
                    break
                }
            }
        }
        else if (groupIdInner != -1)
        {
            return typedGroup
        }
        if (typedGroup == null)
        {
            // No current group, try to find among children.
            if (widget is ConstraintWidgetContainer)
            {
                // Try to get the group id from a child.
                var childGroupId = -1
                // The first child with a group id for the requested orientation wins; children
                // without one are passed over.
                for (i in 0 until widget.children.size)
                {
                    val child: ConstraintWidget = widget.children[i]
                    if (orientation == 0)
                    {
                        childGroupId = child.horizontalGroup
                        if (childGroupId != -1)
                        {
                            break
                        }
                    }
                    if (orientation == 1)
                    {
                        childGroupId = child.verticalGroup
                        if (childGroupId != -1)
                        {
                            break
                        }
                    }
                }
                if (childGroupId != -1)
                {
                    for (j in 0 until group.size)
                    {
                        group_inner = group[j]
                        if (group_inner!!.id == childGroupId)
                        {
                            typedGroup = group_inner
                            break
                        }
                    }
                }
            }
            if (typedGroup == null)
            {
                // No group available, create one.
                typedGroup = WidgetGroup(orientation)
            }
            group.add(typedGroup)
        }
        // Get on with switching group.
        if (typedGroup!!.add(widget))
        {
            // if group_inner doesn't contains the widget, add it to the group
            if (widget is Guideline)
            {
                // A guideline spans the perpendicular direction, so its own anchor's dependents
                // are collected in the opposite orientation before its edges are walked.
                val guideline: Guideline = widget
                // Move the anchor as well.
                guideline.anchor!!.findDependents(if (guideline.orientation == 0) 1 else 0, group, typedGroup)
            }
            group_inner = typedGroup
            val groupId = group_inner!!.id

            // Horizontal grouping follows the left and right edges, vertical grouping follows top,
            // bottom and baseline, and the center anchor is followed in both cases.
            if (orientation == 0)
            {
                widget!!.horizontalGroup = groupId
                // Update edges.
                widget!!.mLeft!!.findDependents(orientation, group, group_inner)
                widget!!.mRight!!.findDependents(orientation, group, group_inner)
            }
            else
            {
                widget!!.verticalGroup = groupId
                // Update edges.
                widget!!.mTop!!.findDependents(orientation, group, group_inner)
                widget!!.mBottom!!.findDependents(orientation, group, group_inner)
                widget!!.mBaseline!!.findDependents(orientation, group, group_inner)
            }
            // Update
            widget!!.mCenter!!.findDependents(orientation, group, group_inner)
        }
        return typedGroup
    }

    // Reads the primary clip's text and hands it to the callback with a timestamp. Above API 28
    // the read is posted to the decor view with no delay, so it runs later on the UI thread
    // through a DispatchRunnable wrapping a RetryingResultCallback. Otherwise it runs at once and
    // reports empty text with timestamp 0 when there is no clip, no first item, empty text, or any
    // exception.
    @JvmStatic
    fun readClipboard(activity: Activity, callback: ResultCallback)
    {
        StringDecoder.decode("", "")
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt > 28)
        {
            // Read the clipboard later from a runnable posted to the decor view
            val retryingCallback = RetryingResultCallback(0, activity, callback)
            activity.window.decorView.postDelayed(DispatchRunnable(activity, retryingCallback), 0)
        }
        else
        {
            var result: Pair<String, Long>
            try
            {
                val manager = activity.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
                if (!manager.hasPrimaryClip())
                {
                    result = Pair("", 0L)
                }
                else
                {
                    val primaryClip = manager.primaryClip
                    if (primaryClip != null && primaryClip.itemCount >= 1)
                    {
                        val itemAt = primaryClip.getItemAt(0)
                        if (itemAt == null)
                        {
                            result = Pair("", 0L)
                        }
                        else
                        {
                            val text: CharSequence = itemAt.text ?: ""
                            result = if (text.length == 0)
                            {
                                Pair("", 0L)
                            }
                            else if (sdkInt >= 26)
                            {
                                Pair(text.toString(), primaryClip.description.timestamp)
                            }
                            else
                            {
                                Pair(text.toString(), System.currentTimeMillis())
                            }
                        }
                    }
                    else
                    {
                        result = Pair("", 0L)
                    }
                }
            }
            catch (e: Exception)
            {
                logError(StringDecoder.decode("", ""), e)
                result = Pair("", 0L)
            }
            val clipText = result.first as String
            // The timestamp goes first and the text second, matching the callback's argument
            // order.
            callback.onResult((result.second as Number).toLong(), clipText)
        }
    }

    // Since && binds tighter than ||, each side accepts the value 1 or 2, or 4 only when the
    // paired argument is not 2. For example a parent value of 4 with mode 2 fails the first side,
    // but a suggested value of 1 still makes the result true.
    fun matchesLayoutMode(mode: Int, size: Int, mParentMeasuredDim: Int, mSuggestedDim: Int): Boolean
    {
        return (mParentMeasuredDim == 1 || mParentMeasuredDim == 2 || mParentMeasuredDim == 4 && mode != 2) ||
            (mSuggestedDim == 1 || mSuggestedDim == 2 || mSuggestedDim == 4 && size != 2)
    }

    // Locates emoji metadata in a font file and returns it as a MetadataList. It reads the font's
    // table count, scans the table records for the meta table, then scans the meta table's entries
    // for an emoji entry and roots the flatbuffer there. An IOException is thrown when there are
    // over 100 tables, no meta table, or no matching entry.
    @Throws(IOException::class)
    fun readEmojiMetadata(byteBuffer: MappedByteBuffer): MetadataList
    {
        // Reading goes through a duplicate, so the caller's buffer keeps its own position and byte
        // order.
        val currentBuffer: ByteBuffer = byteBuffer.duplicate()
        val rawBuffer = CallbackRunnable(currentBuffer)
        rawBuffer.skip(4)

        // The short is masked to its unsigned value, so a stored 0xFFFF reads as 65535 rather than
        // -1 and is rejected by the bound below.
        val tableCount: Int = (rawBuffer.buffer as ByteBuffer).short.toInt() and 0xffff
        if (tableCount > 100)
        {
            throw IOException("Cannot read metadata.")
        }
        rawBuffer.skip(6)

        var metaData: Long = -1
        // Each table record takes 16 bytes: a tag, a checksum, an offset from the start of the
        // file, and a length.
        for (i in 0 until tableCount)
        {
            val tag: Int = (rawBuffer.buffer as ByteBuffer).int
            rawBuffer.skip(4) // skip checksum
            val offset: Long = rawBuffer.readUInt32()
            rawBuffer.skip(4) // skip length

            // 'meta' table tag
            if (1835365473 == tag)
            {
                metaData = offset
                break
            }
        }

        if (metaData != -1L)
        {
            // Read the meta table.
            rawBuffer.skip((metaData - (rawBuffer.buffer as ByteBuffer).position()).toInt())
            rawBuffer.skip(12) // skip version, reserved, compressionType.

            val listSize: Long = rawBuffer.readUInt32()
            var i = 0
            // Each entry takes 12 bytes: an id, an offset relative to the start of the meta table,
            // and a length that is read and discarded.
            while (i < listSize)
            {
                val id: Int = (rawBuffer.buffer as ByteBuffer).int
                val nextOffset: Long = rawBuffer.readUInt32()
                rawBuffer.readUInt32()

                // 'Emji' or 'emji' entry
                if (1164798569 == id || 1701669481 == id)
                {
                    (currentBuffer as Buffer).position((nextOffset + metaData).toInt())
                    val metadata = MetadataList()
                    // The table directory is read in ByteBuffer's default big-endian order, but
                    // the flatbuffer payload is little-endian, so the order is switched only here.
                    currentBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int of the payload is the offset of the root table from the
                    // payload start, so the root sits at position plus that value.
                    val metaOffset = currentBuffer.getInt(currentBuffer.position())
                    metadata.__assign(currentBuffer.position() + metaOffset, currentBuffer)
                    return metadata
                }
                i++
            }
        }

        throw IOException("Cannot read metadata.")
    }

    // Folds the context with FoldFunctions.countAll starting from 0; resolveThreadContext reads 0
    // as no thread elements, any other Int as the count for the slow path, and anything else as a
    // single element.
    fun getSuspendResult(context: CoroutineContext): Any
    {
        return context.fold(0, FoldFunctions.countAll)!!
    }

    fun unwrapCompletion(completion: Any?): Any?
    {
        // A wrapper with a non-null cause is replaced by that cause; a wrapper without one, and
        // any other value, is returned unchanged.
        if (completion is CompletionWrapper)
            return (completion as CompletionWrapper?)!!.cause ?: completion
        return completion
    }

    // Installs the context's thread-local elements and returns the state restoreThreadContext
    // needs: noThreadElements when there are none, a ThreadStateArray of old values when the count
    // path is taken, or the single element's own previous value. Passing a state already computed
    // skips the fold.
    fun resolveThreadContext(context: CoroutineContext, oldState: Any?): Any?
    {
        val state = oldState ?: getSuspendResult(context)
        if (state == 0) return noThreadElements
        if (state is Int) // slow-path for version with preservation of threadLocals
            return context.fold(ThreadStateArray(context, state), FoldFunctions.updateState)
        val contextElement = state as ThreadContextElement<Any?>
        return contextElement.updateThreadContext(context)
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?)
    {
        // restore thread context
        if (oldState === noThreadElements) return
        if (oldState is ThreadStateArray)
        {
            val stateArray: ThreadStateArray = oldState
            // Elements are restored in reverse order, so the last element updated is the first
            // restored and nested thread-locals unwind correctly.
            for (i in stateArray.elements.indices.reversed())
            {
                val element = stateArray.elements[i]!!
                val oldValue = stateArray.values[i]
                val threadElement = element as ThreadContextElement<Any?>
                threadElement.restoreThreadContext(context, oldValue)
            }
            return
        }
        // With a single element, the saved state is that element's own old value, so the element
        // is located again in the context before restoring it.
        val element = context.fold(null, FoldFunctions.findOne)
        val threadElement = element as ThreadContextElement<Any?>
        threadElement.restoreThreadContext(context, oldState)
    }

    // These LanguageListItem values act as marker objects; noThreadElements in particular is
    // recognised by identity in restoreThreadContext.
    val stateNone: LanguageListItem = LanguageListItem("NONE", 0)
    val statePending: LanguageListItem = LanguageListItem("PENDING", 0)
    val noThreadElements: LanguageListItem = LanguageListItem("NO_THREAD_ELEMENTS", 0)
    // The same instance is returned by logHooks on every read.
    @JvmField
    val sentinel: TranslateClient = TranslateClient(8, 0)

    // Both this array and reservedParamAliases have 15 entries and line up by index, so
    // "first_open_time" sits beside "_fot" and "user_id" beside "_id".
    val reservedParamNames: Array<String> = arrayOf(
        "firebase_last_notification",
        "first_open_time",
        "first_visit_time",
        "last_deep_link_referrer",
        "user_id",
        "last_advertising_id_reset",
        "first_open_after_install",
        "lifetime_user_engagement",
        "session_user_engagement",
        "non_personalized_ads",
        "ga_session_number",
        "ga_session_id",
        "last_gclid",
        "session_number",
        "session_id"
    )

    val reservedParamAliases: Array<String> = arrayOf(
        "_ln",
        "_fot",
        "_fvt",
        "_ldl",
        "_id",
        "_lair",
        "_fi",
        "_lte",
        "_se",
        "_npa",
        "_sno",
        "_sid",
        "_lgclid",
        "_sno",
        "_sid"
    )

    val stateCompletingAlready: LanguageListItem = LanguageListItem("COMPLETING_ALREADY", 0)
    val stateCompletingWaitingChildren: LanguageListItem =
        LanguageListItem("COMPLETING_WAITING_CHILDREN", 0)
    val stateCompletingRetry: LanguageListItem = LanguageListItem("COMPLETING_RETRY", 0)
    val stateTooLateToCancel: LanguageListItem = LanguageListItem("TOO_LATE_TO_CANCEL", 0)
    val stateSealed: LanguageListItem = LanguageListItem("SEALED", 0)

    // Shared boxed booleans, so callers can reuse these two instances instead of allocating new
    // ones.
    val falseBox: BooleanBox = BooleanBox(false)
    val trueBox: BooleanBox = BooleanBox(true)

    fun wrapNullable(proposedUpdate: Any?): NullSafeBox
    {
        // A null update is replaced by Checks.nullMarker, so the value given to NullSafeBox is
        // never null and a stored null can be told apart from no value.
        return NullSafeBox(proposedUpdate ?: Checks.nullMarker)
    }

    /** The log hooks of the ad classes: primary takes (Context, message), tertiary (Context, Throwable). */
    @JvmStatic
    val logHooks: TranslateClient
        get() = sentinel

    /** The activity in front, as the app's lifecycle callbacks last recorded it. */
    @JvmField
    var activity: Activity? = null

    /** Reports a handled exception under a tag, with the context it happened in. */
    @JvmStatic
    fun logException(context: Context?, t: Throwable, tag: String)
    {
        // Unlike logError, this reports without printing the stack trace or writing the support
        // log, and it always uses the given context even when application is unset.
        reportError(context, t, tag)
    }

    /** Logs a non-fatal problem under a tag. */
    @JvmStatic
    fun warn(tag: String, t: Throwable)
    {
        // The warning only reaches the platform log and the support log; nothing is sent to
        // LogReporter or Crashlytics.
        Log.w(tag, t)
        SupportUtils.logBeta("Warning : " + tag + " " + t)
    }

    /** Whether the user is free of ads: a premium plan (billing here answers unpaid). */
    @JvmStatic
    fun isAdFree(context: Context): Boolean
    {
        // Reads the current value of the shared premium flag at the moment of the call, so a
        // change made later is seen only by later calls.
        return app.App.isPremium.value
    }
}
