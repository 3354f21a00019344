/*
 * Decides whether the app runs on an emulator, a rooted device or one carrying hooking tools by
 * running a series of independent file, package, process and build-field probes. The only shared
 * state is the Context, used for the package manager. isDeviceCompromised ORs the probes in a
 * fixed order and stops at the first that returns true. Later probes, which spawn processes or
 * touch the file system, run only when earlier ones report nothing.
 */
package com.elnetec.app.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class Security (
    private val appContext : Context
) {
    /**
     * Returns true only if createNewFile reports that a new file was made; a leftover test.txt
     * makes it false, and any exception also gives false.
     */
    private fun canCreateTmpFile(): Boolean {
        val file = File("/data/local/tmp/test.txt")
        return try {
            val result = file.createNewFile()
            file.delete()
            result
        } catch (e: Exception) {
            false
        }
    }

    private fun hasSuViaWhich(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val path = bufferedReader.readLine()
            // Waits for the process after its first output line has been read; a non-empty path
            // means su is on the PATH.
            process.waitFor()
            path != null && path.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    private fun hasSuViaXbinWhich(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val br = BufferedReader(InputStreamReader(process.inputStream))
            // Any output line counts; a missing which binary throws IOException and gives false,
            // while other exceptions propagate.
            br.readLine() != null
        } catch (t: IOException) {
            false
        }
    }

    private fun canWriteSystemDir(): Boolean {
        val file = File("/system/test.txt")
        return try {
            // Opening the stream throws FileNotFoundException, an IOException, when /system is not
            // writable, so true means the write went through.
            val fos = FileOutputStream(file)
            fos.write("test".toByteArray())
            fos.close()
            file.delete()
            true // Rooted if this succeeds
        } catch (e: IOException) {
            false
        }
    }

    private fun hasSuperuserPackage(): Boolean {
        val knownPackages = listOf(
            "com.noshufou.android.su",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "de.robv.android.xposed.installer",
            "com.topjohnwu.magisk"

        )
        val pm = appContext.packageManager
        return knownPackages.any {
            try {
                // Throws NameNotFoundException for packages that are not installed; any stops at
                // the first installed one.
                pm.getPackageInfo(it, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    private fun hasSuBinaryFile(): Boolean {
        val suPaths = listOf(
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/system/su"
        )
        return suPaths.any { File(it).exists() }
    }

    private fun hasFridaFiles(): Boolean {
        val suspiciousFiles = listOf("frida", "frida-server", "frida-agent")
        return suspiciousFiles.any {
            // Checks each name in two directories, six paths in all.
            val file1 = File("/data/local/tmp/$it")
            val file2 = File("/data/local/$it")
            file1.exists() || file2.exists()
        }
    }

    private fun hasXposedFiles(): Boolean {
        val xposedPaths = listOf(
            "/data/app/com.example.xposedmod-1/base.apk",
            "/system/xposed.prop",
            "/system/framework/XposedBridge.jar"
        )
        return xposedPaths.any { File(it).exists() }
    }

    private fun checkRootAccess(): Boolean {
        val rootIndicationFiles = listOf(
            "/system/app/Superuser.apk",
            "/system/xbin/which",
            "/system/xbin/su",
            "/system/bin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/xbin/su",
            "/data/local/su",
            "/data/local/bin/su",
        )
        // Short-circuit order: the fixed file list first, then the which lookup, then the tmp-file
        // write.
        return rootIndicationFiles.any { File(it).exists() } || hasSuViaWhich() || canCreateTmpFile()
    }

    private fun isEmulator() : Boolean {
        // A PRODUCT such as "sdk_x86" matches the first test; the generic test needs both BRAND
        // and DEVICE to start with it.
        return Build.PRODUCT.contains("sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
    }

    private fun hasFridaServerFile(): Boolean {
        val suspiciousPaths = listOf(
            "/data/local/tmp/frida-server",
            "/system/bin/frida-server",
            "/system/xbin/frida-server"
        )
        return suspiciousPaths.any { File(it).exists() }
    }

    private fun hasFridaProcess(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("ps")
            // Reads all of the ps output; any line containing frida flags the device, and any
            // failure to run or read returns false.
            val lines = process.inputStream.bufferedReader().readLines()
            lines.any {
                it.contains("frida-server") || it.contains("frida")
            }
        } catch (e: Exception) {
            false
        }
    }


    fun isDeviceCompromised(): Boolean {
        return isEmulator() || hasFridaProcess() || hasFridaServerFile() || checkRootAccess() || canWriteSystemDir() || hasSuperuserPackage() || hasFridaFiles() || hasSuBinaryFile() || hasSuViaXbinWhich() || hasXposedFiles()
    }
}
