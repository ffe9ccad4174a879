#!/usr/bin/env bash
# Builds the app's resource table with Debian's aapt (packages aapt, android-framework-res):
# src/main/res over the res of every AAR unpacked by android-libs/main, and writes R.java for
# each AAR package (their classes.jar lack it). The app's own R classes are committed, with their
# ids pinned by res/values/public.xml, so the R.java aapt writes for the app package is dropped.
# usage: aapt.sh AARS_DIR MANIFEST RES_DIR GEN_DIR OUT_APK
set -euo pipefail
aars=$1 manifest=$2 res=$3 gen=$4 apk=$5
work=$(dirname "$apk")/aar-res
rm -rf "$work" "$gen" && mkdir -p "$work" "$gen"
args=(-S "$res")
pkgs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$work/$name"
  # aapt1 rejects <id name="x"/> and the API 31 attribute android:lStar (framework-res is API 29).
  find "$work/$name" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
  args+=(-S "$work/$name")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -M "$manifest" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$apk"
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
rm -f "$gen/${app_pkg//.//}/R.java"
