#!/usr/bin/env bash
# Links the app's resources with Debian's aapt against framework-res (API 29) and the libraries' res/
# (unpacked by tools/aar-classes): writes R.java (and R classes) for the app and every library package,
# resources.ap_ and Robolectric's test_config.properties. Skips the work when nothing changed.
set -euo pipefail
root=$(cd "$1" && pwd); target=$2
aars="$root/tools/aar-classes/target/aars"
gen="$target/generated-sources/r"; stamp="$target/aapt.stamp"
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars" -newer "$stamp" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$root/src/main/res"); pkgs=(com.github.dhaval2404.imagepicker)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# aapt writes megabytes of javadoc into each R.java: drop the comment lines
find "$gen" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\/ *$/d' -e '/^ *\/\//d' {} +
# compiled once here, so that kotlinc reads R as classes rather than as 35 large sources
rm -rf "$target/r-classes"; javac -nowarn -d "$target/r-classes" $(find "$gen" -name R.java)
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.taltanor.nalanda21
PROPS
touch "$stamp"
