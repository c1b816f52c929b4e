#!/usr/bin/env bash
# Builds and tests on a clean checkout: installs Debian's aapt, framework-res and gcc where missing, then mvn test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v gcc >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res gcc >/dev/null
fi
exec mvn -B test "$@"
