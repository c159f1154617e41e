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

import androidx.appcompat.widget.r_2
import androidx.appcompat.widget.w2_2
import androidx.emoji2.text.c_2
import androidx.emoji2.text.d_2
import androidx.emoji2.text.m_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.c0_2

import ads.RequestConfiguration
import ads.core.ToggleState
import appops.AppOpsApi29
import appops.AppOpsCompat
import arrays.ArrayJoiner
import checks.Checks
import constraint.ConstraintWidget
import constraint.ConstraintWidgetContainer
import constraint.Guideline
import coroutine.AppScope
import coroutine.BooleanBox
import coroutine.CompletionWrapper
import coroutine.ContextElement
import coroutine.DispatcherMain
import coroutine.JobUtils
import coroutinecontext.FoldFunctions
import coroutinecontext.OcrResult
import crashlytics.Crashlytics
import crashcore.ReportEvent
import decoder.StringDecoder
import dispatch.DispatcherContext
import emoji.SignatureLookup
import emojimeta.EmojiMetadata
import feedback.ResultCallback
import feedback.RetryingResultCallback
import format.MessageFormatter
import hashing.Md5Utils
import lists.CoroutineUtils
import logging.LogReporter
import model.IndexedResult
import objects.PackageNameCompare
import recycler.ItemState
import recycler.ListLayoutManager
import recycler.OrientationMetrics
import state.NullSafeBox
import strings.StringUtil
import app.support.SupportUtils
import text.StringUtils
import threading.DispatcherHolder
import threading.LanguageListItem
import threading.ThreadLocalElement
import threading.ThreadStateArray
import app.translate.TranslateClient
import unnamed.DispatchRunnable
import util.CallbackRunnable
import util.CoroutineLauncher
import app.ads.AppInfo
import app.ads.MobileAdsInstance
import app.ads.ParcelableIntPair
import vector.PathSegment
import widgets.WidgetGroup

import com.google.android.gms.internal.ads.zzcat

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

object AppUtils
{
    fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int
    {
        StringDecoder.decode("", "")
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 2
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

    fun pathsMatch(nodes1: Array<PathSegment>?, nodes2: Array<PathSegment>?): Boolean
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

    @Throws(IOException::class)
    fun decodeSampledBitmap(context: Context, path: String, reqSize: Int): Bitmap?
    {
        var bmp: Bitmap? = null
        // First decode with inJustDecodeBounds=true to check dimensions
        val `is` = context.contentResolver?.openInputStream(Uri.parse(path))
        val options = BitmapFactory.Options()
        try
        {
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

        val `is2` = context.contentResolver?.openInputStream(Uri.parse(path))
        try
        {
            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqSize)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            bmp = BitmapFactory.decodeStream(`is2`, null, options)

            val logTag = StringDecoder.decode("", "")
            SupportUtils.logChunked(
                logTag,
                "[OCR]: compressed image: inSampleSize = " + options.inSampleSize + ", width = " + bmp?.width +
                    ", height = " + bmp?.height + ", size = " + bmp?.byteCount
            )

            val content = "[OCR]: compressed image: inSampleSize = " + options.inSampleSize + ", width = " +
                bmp?.width + ", height = " + bmp?.height + ", size = " + bmp?.byteCount
            CoroutineLauncher.launch(
                AppScope.instance,
                DispatcherMain.ioDispatcher,
                0,
                LogReporter(context, content, null),
                2
            )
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

    fun computeScrollExtent(
        state: ItemState,
        orientation: OrientationMetrics,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int
    {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null)
        {
            if (!smoothScrollbarEnabled)
            {
                return Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1
            }
            val extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            return Math.min(orientation.getTotalSpace(), extend)
        }
        return 0
    }

    fun computeScrollOffset(
        state: ItemState,
        orientation: OrientationMetrics,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int
    {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null)
        {
            val minPosition = Math.min(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild))
            val maxPosition = Math.max(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild))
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
            val laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
            val itemRange = Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1
            return Math.round(
                itemsBefore * (laidOutArea.toFloat() / itemRange) +
                    (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild))
            )
        }
        return 0
    }

    fun computeScrollRange(
        state: ItemState,
        orientation: OrientationMetrics,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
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
            val laidOutRange = Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1
            return (laidOutArea.toFloat() / laidOutRange * state.getItemCount()).toInt()
        }
        return 0
    }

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

    fun createEmojiConfig(context: Context): m_2?
    {
        val helper: SignatureLookup = if (Build.VERSION.SDK_INT >= 28) d_2() else c_2()
        val packageManager = context.packageManager
        JobUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // Take the first provider that belongs to a system application
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0))
        {
            val info = resolveInfo.providerInfo
            if (info != null && info.applicationInfo != null && (info.applicationInfo.flags and 1) == 1)
            {
                providerInfo = info
                break
            }
        }
        val fontRequest: r_2? = if (providerInfo != null)
        {
            try
            {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                val signatures = helper.getSignatures(packageManager, packageName)
                val certificates = ArrayList<ByteArray>()
                for (signature in signatures)
                {
                    certificates.add(signature.toByteArray())
                }
                r_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
            }
            catch (e: PackageManager.NameNotFoundException)
            {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }
        else
        {
            null
        }
        return if (fontRequest != null) m_2(context, fontRequest) else null
    }

    // Permission check + OP check for code compatibility
    fun checkPermissionAndOp(context: Context, permission: String): Int
    {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = context.packageName
        val permissionCheck: Int = context.checkPermission(permission, pid, uid)
        if (permissionCheck == PackageManager.PERMISSION_DENIED)
        {
            return -1
        }
        val opName = AppOpsCompat.permissionToOp(permission)
            ?: // in case permission doesn't have an associated app op
            return permissionCheck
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
        opMode = if (Process.myUid() == uid && PackageNameCompare.samePackage(context.packageName, packageName))
        {
            if (Build.VERSION.SDK_INT >= 29)
            {
                val appOpsManager = AppOpsApi29.getAppOpsManager(context)
                var mode = AppOpsApi29.checkOp(appOpsManager, opName, Binder.getCallingUid(), packageName)
                if (mode == AppOpsManager.MODE_ALLOWED)
                {
                    // Also check the op for this process's own package
                    mode = AppOpsApi29.checkOp(appOpsManager, opName, uid, AppOpsApi29.getOpPackageName(context))
                }
                mode
            }
            else
            {
                // If it's legacy, use the plain Op check
                val appOpsManager = AppOpsCompat.getSystemService(context, AppOpsManager::class.java)
                AppOpsCompat.checkOp(appOpsManager, opName, packageName)
            }
        }
        else
        {
            val appOpsManager = AppOpsCompat.getSystemService(context, AppOpsManager::class.java)
            AppOpsCompat.checkOp(appOpsManager, opName, packageName)
        }
        return if (opMode != AppOpsManager.MODE_ALLOWED)
        {
            PackageManager.PERMISSION_DENIED_APP_OP
        }
        else
        {
            PackageManager.PERMISSION_GRANTED
        }
    }

    fun setTestDeviceFromAndroidId(context: Context)
    {
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        val md5Hash = Md5Utils.getMD5(androidId)
        val upperMD5Hash = md5Hash.uppercase(Locale.getDefault())
        val testDeviceIds = CoroutineUtils.listOf(upperMD5Hash)
        val requestTestDeviceIds = ArrayList<String>()
        requestTestDeviceIds.clear()
        requestTestDeviceIds.addAll(testDeviceIds)
        val adsInstance = MobileAdsInstance.getInstance()
        synchronized(adsInstance.lock!!)
        {
            val oldConfig = adsInstance.config as RequestConfiguration
            val newConfig = RequestConfiguration(
                -1,
                -1,
                null,
                requestTestDeviceIds,
                ToggleState.DEFAULT
            )
            adsInstance.config = newConfig
            val appInfo = adsInstance.appInfo as AppInfo?
            if (appInfo != null && (oldConfig.tagForChildDirected != -1 || oldConfig.tagForUnderAge != -1))
            {
                try
                {
                    appInfo.zzu(ParcelableIntPair(newConfig))
                }
                catch (re: RemoteException)
                {
                    zzcat.zzh("Unable to set request configuration parcel.", re)
                }
            }
        }
    }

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
        val localApp = application
        if (localApp != null)
        {
            reportError(localApp, t, tag)
        }
        else
        {
            Crashlytics.getInstance().recordException(t)
        }
    }

    fun reportError(context: Context?, t: Throwable, tag: String)
    {
        val content = tag + " " + t
        CoroutineLauncher.launch(
            AppScope.instance, DispatcherMain.ioDispatcher, 0, LogReporter(context, content, null), 2
        )
        // Add the tag as a log line to the crash report
        val crashlytics = Crashlytics.getInstance()
        val message = "TAG = " + tag
        val core = crashlytics.core
        val elapsed = System.currentTimeMillis() - core.startTime
        val handler = core.handler
        val event = ReportEvent(handler, elapsed, message)
        handler.backgroundWorker.submit(event)
        Crashlytics.getInstance().recordException(t)
    }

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

    var instantAppCache: Boolean? = null

    @Synchronized
    fun isInstantApp2(context: Context): Boolean
    {
        val appContext = context.applicationContext
        if (AppUtils.appContext != null && instantAppCache != null && AppUtils.appContext === appContext)
        {
            return instantAppCache!!
        }
        instantAppCache = null
        if (Checks.isAtLeastO())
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
        if (Build.VERSION.SDK_INT <= 25 && name!!.length != 0)
        {
            val columnNames = cursor.columnNames
            val suffix = "." + name
            val backtickedSuffix = "$name`"
            var i = 0
            for (columnName in columnNames)
            {
                val prevIndex = i
                i++
                // we add 2 for the dot & backtick
                if (columnName!!.length >= name.length + 2)
                {
                    if (StringUtils.endsWith(columnName, suffix) || columnName[0] == '`' && StringUtils.endsWith(
                            columnName,
                            backtickedSuffix
                        )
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
            ArrayJoiner.joinToString(cursor.columnNames)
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

    fun getLifecycleScope(lifecycleOwner: c0_2): LifecycleCoroutineScopeImpl
    {
        val lifecycle = lifecycleOwner.lifecycle
        var scope: LifecycleCoroutineScopeImpl
        while (true)
        {
            val scopeRef = lifecycle.a
            val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null)
            {
                return existing
            }
            scope = LifecycleCoroutineScopeImpl(
                lifecycle,
                JobUtils.newJob().plus((DispatcherHolder.dispatcher as DispatcherContext).immediate)
            )
            // Store the new scope unless another thread stored one first
            var stored = false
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
        CoroutineLauncher.launch(
            scope,
            (DispatcherHolder.dispatcher as DispatcherContext).immediate,
            0,
            androidx.lifecycle.w_2(scope, null),
            2
        )
        return scope
    }

    fun loadDrawable(context: Context?, resId: Int): Drawable?
    {
        return w2_2.d().f(context, resId)
    }

    var application: Application? = null

    var currentActivity: Activity? = null

    var appContext: Context? = null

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

    fun parsePathData(s: String?): Array<PathSegment>?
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
        val list = ArrayList<PathSegment>()
        while (end < s.length)
        {
            // Find the next command character. 'e' and 'E' are not path commands,
            // they belong to numbers in scientific notation.
            while (end < s.length)
            {
                val c = s[end]
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E')
                {
                    break
                }
                end++
            }
            // Get the trimmed token, for example " 1,2,3,4 " => "1,2,3,4".
            val trimmedLowerCaseData =
                s.substring(start, end).trim { it <= ' ' }
            if (trimmedLowerCaseData.isNotEmpty())
            {
                if (trimmedLowerCaseData[0] != 'z' && trimmedLowerCaseData[0] != 'Z')
                {
                    try
                    {
                        val results = FloatArray(trimmedLowerCaseData.length)
                        val length = trimmedLowerCaseData.length
                        var numberStart = 1 // Starting position after skipping the command.
                        var breakPoint = false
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
                                    isExponential = false
                                }
                                if (breakPoint)
                                {
                                    break
                                }
                                currentIndex++
                            }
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
                        floatsTemp = truncateFloats(results, count)
                    }
                    catch (e: NumberFormatException)
                    {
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
                list.add(PathSegment(trimmedLowerCaseData[0], floatsTemp))
            }
            count = 0
            start = end
            end++
        }
        // The end of the loop leaves the last command character
        // if there is any ("Z...z" or "ML").
        if (end - start == 1 && start < s.length)
        {
            floatsTemp = FloatArray(0)
            list.add(PathSegment(s[start], floatsTemp))
        }
        return list.toTypedArray()
    }

    fun createPathFromPathData(pathData: String?): Path?
    {
        val path = Path()
        val nodes = parsePathData(pathData)
        if (nodes != null)
        {
            try
            {
                PathSegment.nodesToPath(nodes, path)
                return path
            }
            catch (e: RuntimeException)
            {
                throw RuntimeException(StringUtil.concat("Error in parsing ", pathData), e)
            }
        }
        return null
    }

    fun deepCopyNodes(source: Array<PathSegment>?): Array<PathSegment>?
    {
        if (null == source)
        {
            return null
        }
        val copy: Array<PathSegment> = Array(source.size)
        {
            PathSegment(source[it])
        }
        return copy
    }

    fun updateConstraintAnchor(
        widget: ConstraintWidget?,
        orientation: Int,
        group: ArrayList<WidgetGroup?>,
        typedGroup: WidgetGroup?
    ): WidgetGroup?
    {
        var typedGroup = typedGroup
        var group_inner: WidgetGroup?

        var groupIdInnerTemp = widget!!.groupIdV
        if (orientation == 0)
        {
            groupIdInnerTemp = widget.groupIdH
        }
        val groupIdInner = groupIdInnerTemp
        if (groupIdInner != -1 && (typedGroup == null || groupIdInner != typedGroup.id))
        {
            for (i in 0 until group.size)
            {
                group_inner = group[i]
                if (group_inner!!.id == groupIdInner)
                {
                    if (typedGroup != null)
                    {
                        // replace current -> group_inner
                        typedGroup.merge(orientation, group_inner)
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
                for (i in 0 until widget.childsize)
                {
                    val child: ConstraintWidget = widget.children[i]
                    if (orientation == 0)
                    {
                        childGroupId = child.groupIdH
                        if (childGroupId != -1)
                        {
                            break
                        }
                    }
                    if (orientation == 1)
                    {
                        childGroupId = child.groupIdV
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
        val widgets = typedGroup!!.widgets!!
        if (!widgets.contains(widget))
        {
            // if group_inner doesn't contains the widget, add it to the group
            widgets.add(widget)
            if (widget is Guideline)
            {
                val guideline: Guideline = widget
                // Move the anchor as well.
                guideline.anchor!!.updateGroup(if (guideline.orientation == 0) 1 else 0, typedGroup, group)
            }
            group_inner = typedGroup
            val groupId = group_inner!!.id

            if (orientation == 0)
            {
                widget!!.groupIdH = groupId
                // Update edges.
                widget!!.left!!.updateGroup(orientation, group_inner, group)
                widget!!.right!!.updateGroup(orientation, group_inner, group)
            }
            else
            {
                widget!!.groupIdV = groupId
                // Update edges.
                widget!!.top!!.updateGroup(orientation, group_inner, group)
                widget!!.bottom!!.updateGroup(orientation, group_inner, group)
                widget!!.baseline!!.updateGroup(orientation, group_inner, group)
            }
            // Update
            widget!!.center!!.updateGroup(orientation, group_inner, group)
        }
        return typedGroup
    }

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
            var result: IndexedResult
            try
            {
                val manager = activity.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
                if (!manager.hasPrimaryClip())
                {
                    result = IndexedResult("", 0L)
                }
                else
                {
                    val primaryClip = manager.primaryClip
                    if (primaryClip != null && primaryClip.itemCount >= 1)
                    {
                        val itemAt = primaryClip.getItemAt(0)
                        if (itemAt == null)
                        {
                            result = IndexedResult("", 0L)
                        }
                        else
                        {
                            val text: CharSequence = itemAt.text ?: ""
                            result = if (text.length == 0)
                            {
                                IndexedResult("", 0L)
                            }
                            else if (sdkInt >= 26)
                            {
                                IndexedResult(text.toString(), primaryClip.description.timestamp)
                            }
                            else
                            {
                                IndexedResult(text.toString(), System.currentTimeMillis())
                            }
                        }
                    }
                    else
                    {
                        result = IndexedResult("", 0L)
                    }
                }
            }
            catch (e: Exception)
            {
                logError(StringDecoder.decode("", ""), e)
                result = IndexedResult("", 0L)
            }
            val clipText = result.first as String
            callback.onResult((result.second as Number).toLong(), clipText)
        }
    }

    fun matchesLayoutMode(mode: Int, size: Int, mParentMeasuredDim: Int, mSuggestedDim: Int): Boolean
    {
        return (mParentMeasuredDim == 1 || mParentMeasuredDim == 2 || mParentMeasuredDim == 4 && mode != 2) ||
            (mSuggestedDim == 1 || mSuggestedDim == 2 || mSuggestedDim == 4 && size != 2)
    }

    @Throws(IOException::class)
    fun readEmojiMetadata(byteBuffer: MappedByteBuffer): EmojiMetadata
    {
        val currentBuffer: ByteBuffer = byteBuffer.duplicate()
        val rawBuffer = CallbackRunnable(currentBuffer)
        rawBuffer.skip(4)

        val tableCount: Int = (rawBuffer.buffer as ByteBuffer).short.toInt() and 0xffff
        if (tableCount > 100)
        {
            throw IOException("Cannot read metadata.")
        }
        rawBuffer.skip(6)

        var metaData: Long = -1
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
            while (i < listSize)
            {
                val id: Int = (rawBuffer.buffer as ByteBuffer).int
                val nextOffset: Long = rawBuffer.readUInt32()
                rawBuffer.readUInt32()

                // 'Emji' or 'emji' entry
                if (1164798569 == id || 1701669481 == id)
                {
                    (currentBuffer as Buffer).position((nextOffset + metaData).toInt())
                    val metadata = EmojiMetadata()
                    currentBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val metaOffset = currentBuffer.getInt(currentBuffer.position())
                    metadata.load(currentBuffer.position() + metaOffset, currentBuffer)
                    return metadata
                }
                i++
            }
        }

        throw IOException("Cannot read metadata.")
    }

    fun getSuspendResult(context: OcrResult): Any
    {
        return context.fold(0, FoldFunctions.countAll)!!
    }

    fun unwrapCompletion(completion: Any?): Any?
    {
        if (completion is CompletionWrapper)
            return (completion as CompletionWrapper?)!!.cause ?: completion
        return completion
    }

    fun resolveThreadContext(context: OcrResult, oldState: Any?): Any?
    {
        val state = oldState ?: getSuspendResult(context)
        if (state == 0) return noThreadElements
        if (state is Int) // slow-path for version with preservation of threadLocals
            return context.fold(ThreadStateArray(context, state), FoldFunctions.updateState)
        val contextElement = state as ContextElement
        return contextElement.create(context)
    }

    fun restoreThreadContext(context: OcrResult, oldState: Any?)
    {
        // restore thread context
        if (oldState === noThreadElements) return
        if (oldState is ThreadStateArray)
        {
            val stateArray: ThreadStateArray = oldState
            for (i in stateArray.elements.indices.reversed())
            {
                val element = stateArray.elements[i]!!
                val oldValue = stateArray.values[i]
                val threadElement = element as ThreadLocalElement<Any?>
                threadElement.restore(oldValue)
            }
            return
        }
        val element = context.fold(null, FoldFunctions.findOne)
        val threadElement = element as ThreadLocalElement<Any?>
        threadElement.restore(oldState)
    }

    val stateNone: LanguageListItem = LanguageListItem("NONE", 0)
    val statePending: LanguageListItem = LanguageListItem("PENDING", 0)
    val noThreadElements: LanguageListItem = LanguageListItem("NO_THREAD_ELEMENTS", 0)
    val sentinel: TranslateClient = TranslateClient(8, 0)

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

    val falseBox: BooleanBox = BooleanBox(false)
    val trueBox: BooleanBox = BooleanBox(true)

    fun wrapNullable(proposedUpdate: Any?): NullSafeBox
    {
        return NullSafeBox(proposedUpdate ?: Checks.nullMarker)
    }
}
