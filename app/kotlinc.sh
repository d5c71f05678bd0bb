#!/usr/bin/env bash
# Compiles the Kotlin sources (with the Java sources beside them, R from aapt.sh) with kotlinc and the
# kotlin-android-extensions plugin (synthetic view properties, @Parcelize) into target/classes;
# javac compiles the Java afterwards. Skips the work when no source changed.
set -euo pipefail
root=$(cd "$1" && pwd); target=$2; kotlinc=$3; classpath=$4
srcs=("$root/src/main/java" "$root/stubs/libs/src/main/java")
stamp="$target/kotlinc.stamp"
if [ -f "$stamp" ] && [ -z "$(find "${srcs[@]}" "$target/r-classes" -newer "$stamp" -print -quit)" ]; then
  echo "kotlinc: up to date"; exit 0
fi
mkdir -p "$target/classes"
plugin=org.jetbrains.kotlin.android
java -Xmx3g -cp "$kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -jvm-target 1.8 \
  -classpath "$target/r-classes:$classpath" -d "$target/classes" \
  -Xplugin="$kotlinc/kotlin-android-extensions-$(basename "$kotlinc" | sed 's/kotlinc-//').jar" \
  -P "plugin:$plugin:package=com.taltanor.nalanda21,plugin:$plugin:variant=main;$root/src/main/res,plugin:$plugin:experimental=true" \
  "${srcs[@]}"
touch "$stamp"
