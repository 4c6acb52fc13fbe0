#!/bin/sh
# Unpacks the AAR libraries that Maven copied to target/aar: their classes go into target/classes, as into an apk,
# and aapt links their resources below the app's, making R for the app and for each library with resources,
# and the resource apk that Robolectric reads. $1 is the framework-res.apk to link against.
set -e
cd target
mkdir -p classes generated-sources/r
res="" packages=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    (cd classes && jar xf "../$dir/classes.jar")
    if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --auto-add-overlay --extra-packages "${packages#:}" -I "$1" -F music.ap_
