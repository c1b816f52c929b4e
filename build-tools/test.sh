#!/usr/bin/env bash
# Builds and tests on a clean checkout: installs Debian's aapt, framework-res, gcc and OpenCV's JNI library where
# missing, then mvn test.
set -euo pipefail
cd "$(dirname "$0")/.."
pkgs=()
if ! command -v aapt >/dev/null || ! command -v gcc >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  pkgs+=(aapt android-framework-res gcc)
fi
# OpenCV's native library for the host JVM (ZenleVikApp loads opencv_java4; pom.xml links it into target/jni)
ls /usr/lib/jni/libopencv_java4*.so >/dev/null 2>&1 || pkgs+=(libopencv406-jni)
if [ ${#pkgs[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${pkgs[@]}" >/dev/null
fi
exec mvn -B test "$@"
