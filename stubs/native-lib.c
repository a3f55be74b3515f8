/*
 * Stand-in for native-lib, the app's own NDK library, which is not in these sources. The real
 * library hides the database passphrase from a reader: this one neither knows nor makes one up,
 * and returns an empty string, which the SQLCipher stand-in takes as "no key" (an unencrypted
 * database).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_bralarel_androlina_SplashActivity_stringFromJNI(JNIEnv *env, jobject thiz)
{
    return (*env)->NewStringUTF(env, "");
}
