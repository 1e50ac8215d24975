#!/usr/bin/env bash
# Runs Maven for this project on a clean machine: installs Debian's aapt and framework resources
# when they are missing, and picks Temurin 25. The arguments go to Maven (none: test).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)
export JAVA_HOME MAVEN_OPTS="${MAVEN_OPTS:---sun-misc-unsafe-memory-access=allow}"
[ $# -gt 0 ] || set -- test
exec mvn -B "$@"
