#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the aar dependencies into target/classes,
# makes R and the resource table with aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
top=$PWD
t=$top/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j"); fi
    done
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$t/classes/META-INF"
assets=()
if [ -d assets ]; then assets=(-A assets); fi
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -M AndroidManifest.xml -S res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
mkdir -p "$t/classes/com/android/tools"
{
    echo "android_resource_apk=$t/resources.ap_"
    echo "android_merged_manifest=$top/AndroidManifest.xml"
    if [ -d assets ]; then echo "android_merged_assets=$top/assets"; fi
} > "$t/classes/com/android/tools/test_config.properties"
